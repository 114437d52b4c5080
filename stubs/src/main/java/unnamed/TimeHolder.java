// Stand-in for the Compose text unit value class (a packed long).
package unnamed;

public final class TimeHolder {
    public static final TimeUnitKind[] UNITS = {new TimeUnitKind(0L), new TimeUnitKind(1L << 32), new TimeUnitKind(2L << 32)};
    public final long value;

    public TimeHolder(long value) {
        this.value = value;
    }
}

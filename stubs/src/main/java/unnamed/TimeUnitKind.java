// Stand-in for the Compose text unit type.
package unnamed;

public final class TimeUnitKind {
    public final long mask;

    public TimeUnitKind(long mask) {
        this.mask = mask;
    }
}

// Stand-in for the Compose offset value class (two floats packed in a long).
package unnamed;

public final class OffsetValue {
    public final long value;

    public OffsetValue(long value) {
        this.value = value;
    }
}

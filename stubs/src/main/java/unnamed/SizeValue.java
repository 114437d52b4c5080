// Stand-in for Compose UI's Size boxed as a value (width and height floats packed in a long).
package unnamed;

public final class SizeValue {
    public final long packedValue;

    public SizeValue(long packedValue) {
        this.packedValue = packedValue;
    }
}

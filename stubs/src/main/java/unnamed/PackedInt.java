// Stand-in for the Compose text range value class (start and end packed in a long).
package unnamed;

public final class PackedInt {
    public final long value;

    public PackedInt(long value) {
        this.value = value;
    }
}

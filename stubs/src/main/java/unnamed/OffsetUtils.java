// Stand-in for a renamed Compose UI internal (a packed Size value).
package unnamed;

/** Width in the high 32 bits and height in the low 32 bits, each a float's bits. */
public final class OffsetUtils {
    public final long size;

    public OffsetUtils(long size) {
        this.size = size;
    }
}

// Stand-in for a renamed Compose UI internal (a packed Size value).
package unnamed;

/** Width in the high 32 bits and height in the low 32 bits, each a float's bits. */
public final class OffsetUtils {
    public final long size;

    public OffsetUtils(long size) {
        this.size = size;
    }

    /** Whether the size has no area: a width or height of 0 or less. */
    public static boolean isEmpty(long size) {
        return Float.intBitsToFloat((int) (size >> 32)) <= 0.0F || Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) <= 0.0F;
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    /** The offset of the size's centre: half its width and half its height. */
    public static long center(long size) {
        return GeometryUtils.packFloats(Float.intBitsToFloat((int) (size >> 32)) / 2.0F, Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) / 2.0F);
    }
}

// Stand-in for Compose UI's Velocity (renamed): x and y velocity packed in a long, each a float's bits (x high).
package unnamed;

public final class sf3 {
    public final long a;

    public sf3(long packed) {
        this.a = packed;
    }

    /** The x velocity. */
    public static float b(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** The y velocity. */
    public static float c(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    /** first minus second, per axis. */
    public static long d(long first, long second) {
        return GeometryUtils.packFloats(b(first) - b(second), c(first) - c(second));
    }
}

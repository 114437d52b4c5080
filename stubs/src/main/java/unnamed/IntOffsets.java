// Stand-in for Compose UI's IntOffset operators (x in the high 32 bits, y in the low 32 bits).
package unnamed;

public final class IntOffsets {
    private IntOffsets() {
    }

    /** The offsets added, each coordinate on its own. */
    public static long plus(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}

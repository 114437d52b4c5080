// Stand-in for the Compose colour constructor (an ARGB int packed as an sRGB colour value) and the sp unit.
package unnamed;

public final class sb0 {
    private sb0() {
    }

    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Compose's Int.sp: the size's float bits with the sp unit in the high word. */
    public static long D(int size) {
        return 0x100000000L | (Float.floatToRawIntBits(size) & 0xFFFFFFFFL);
    }
}

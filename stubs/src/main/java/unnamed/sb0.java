// Stand-in for the Compose colour constructor: an ARGB int packed as an sRGB colour value.
package unnamed;

public final class sb0 {
    private sb0() {
    }

    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}

// Stand-in for Compose graphics' Color companion (Color.Unspecified is the packed value 16).
package unnamed;

public final class ColorValues {
    public static final int DEFAULT_MODE = 0;
    public static final long UNSPECIFIED = 16L;

    /** Compose's Color.toString for an sRGB colour (ARGB in the high 32 bits): "Color(r, g, b, a, sRGB IEC61966-2.1)". */
    public static String describe(long color) {
        int argb = (int) (color >>> 32);
        return "Color(" + ((argb >> 16) & 0xFF) / 255f + ", " + ((argb >> 8) & 0xFF) / 255f + ", " + (argb & 0xFF) / 255f
                + ", " + ((argb >>> 24) & 0xFF) / 255f + ", sRGB IEC61966-2.1)";
    }

}

// Stand-in for Compose graphics' Color.toArgb (renamed): a packed sRGB colour (argb in the high 32 bits) as an int.
package unnamed;

public final class PackedValues {
    private PackedValues() {
    }

    public static int unpack(long color) {
        return (int) (color >>> 32);
    }
}

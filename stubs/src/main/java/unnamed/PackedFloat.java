// Stand-in for Compose UI's Offset boxed as a value (two floats packed in a long).
package unnamed;

public final class PackedFloat {
    public final long packedValue;

    public PackedFloat(long packedValue) {
        this.packedValue = packedValue;
    }

    /** Compose's Offset.toString: "Offset(x, y)" to one decimal, or "Offset.Unspecified". */
    public static String describe(long packed) {
        if ((packed & 0x7fffffff7fffffffL) == 0x7fc000007fc00000L) {
            return "Offset.Unspecified";
        }
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) packed);
        return "Offset(" + String.format(java.util.Locale.ROOT, "%.1f", x) + ", "
                + String.format(java.util.Locale.ROOT, "%.1f", y) + ")";
    }


    @Override
    public boolean equals(Object other) {
        return other instanceof PackedFloat && ((PackedFloat) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}

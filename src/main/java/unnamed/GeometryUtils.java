/*
 * Small geometry helpers for packing two floats into a long and copying bounds into a Bounds.
 */
package unnamed;

public abstract class GeometryUtils
{
    public static final long packFloats(final float n, final float n2) {
        // The mask stops a negative n2 from sign-extending over n's bits; packFloats(1f, 0f) gives
        // 0x3F80000000000000.
        return (long)Float.floatToRawIntBits(n) << 32 | ((long)Float.floatToRawIntBits(n2) & 0xFFFFFFFFL);
    }
    
    public static final Bounds toRect(final MutableBounds bounds) {
        return new Bounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}

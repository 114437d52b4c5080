// Stand-in for Compose's measure math helpers (coercion, the unspecified default).
package unnamed;

public final class MeasureMathKt {
    /** The unspecified value (Dp.Unspecified is NaN). */
    public static final float DEFAULT_VALUE = Float.NaN;

    /** Compose's Dp equality: the same float, NaN equal to NaN. */
    public static boolean dpEquals(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    /**
     * The velocity a stretched edge effect takes to relax: all of it (absorbed by the effect) when a
     * fling at that velocity would travel at least as far as the stretch (distance times size), else
     * none. The fling distance follows the platform scroller's spline (scroll friction 0.015).
     */
    public static float consumeVelocity(android.widget.EdgeEffect effect, float velocity, float size, Density density) {
        float stretch = android.os.Build.VERSION.SDK_INT >= 31 ? effect.getDistance() * size : 0.0F;
        double physicalCoeff = 9.80665 * 39.37 * density.getDensity() * 160.0 * 0.84;
        double friction = 0.015;
        double decelerationRate = Math.log(0.78) / Math.log(0.9);
        double l = Math.log(0.35 * Math.abs(velocity) / (friction * physicalCoeff));
        double flingDistance = friction * physicalCoeff * Math.exp(decelerationRate / (decelerationRate - 1.0) * l);
        if (stretch <= flingDistance) {
            effect.onAbsorb(Math.round(velocity));
            return velocity;
        }
        return 0.0F;
    }

    public static int coerceIn(
int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }
}

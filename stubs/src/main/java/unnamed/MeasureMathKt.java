// Stand-in for Compose's measure math helpers (coercion, the unspecified default).
package unnamed;

public final class MeasureMathKt {
    /** The unspecified value (Dp.Unspecified is NaN). */
    public static final float DEFAULT_VALUE = Float.NaN;

    /** Compose's Dp equality: the same float, NaN equal to NaN. */
    public static boolean dpEquals(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static int coerceIn(
int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }
}

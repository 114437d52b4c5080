// Stand-in for Compose's TextRange: a packed start and end.
package unnamed;

public final class TextRangeValue {
    public final long packed;

    public TextRangeValue(long packed) {
        this.packed = packed;
    }

    public static int start(long packed) {
        return (int) (packed >> 32);
    }

    public static int end(long packed) {
        return (int) packed;
    }

    /** "TextRange(2, 5)". */
    public static String format(long packed) {
        return "TextRange(" + start(packed) + ", " + end(packed) + ")";
    }

    /** Whether the range is empty (start and end are the same). */
    public static boolean collapsed(long packed) {
        return start(packed) == end(packed);
    }

    /** Whether the end lies before the start. */
    public static boolean isReversed(long packed) {
        return start(packed) > end(packed);
    }

    public static int maxOf(long packed) {
        return Math.max(start(packed), end(packed));
    }

    public static int minOf(long packed) {
        return Math.min(start(packed), end(packed));
    }

    @Override
    public String toString() {
        return format(packed);
    }
}

// Stand-in for kotlin.time's duration helpers (DurationKt): the millisecond encoding and the infinity-aware sum of millisecond amounts.
package unnamed;

public final class DurationSupport {
    /** The largest millisecond amount; plus or minus it stands for an infinite duration. */
    public static final long MAX_MILLIS = 4611686018427387903L;
    /** What checkedAdd gives for infinities of opposite signs. */
    public static final long UNDEFINED_SUM = 9223372036854759646L;

    private DurationSupport() {
    }

    /** A duration kept in milliseconds: the amount, held within MAX_MILLIS, shifted left with the low bit set. */
    public static long durationOfMillis(long millis) {
        long clamped = Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, millis));
        return (clamped << 1) + 1;
    }

    /**
     * Adds two millisecond amounts. An infinite operand wins over a finite one, two infinities of
     * opposite signs give UNDEFINED_SUM, and a finite sum is held within plus or minus MAX_MILLIS.
     */
    public static long checkedAdd(long a, long b) {
        boolean aInfinite = a == MAX_MILLIS || a == -MAX_MILLIS;
        boolean bInfinite = b == MAX_MILLIS || b == -MAX_MILLIS;
        if (aInfinite) {
            return bInfinite && b != a ? UNDEFINED_SUM : a;
        }
        if (bInfinite) {
            return b;
        }
        // Both are below 2^62 in size, so the sum fits a long.
        return Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, a + b));
    }
}

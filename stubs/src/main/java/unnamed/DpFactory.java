// Stand-in for Compose foundation's RoundedCornerShape factory functions and CircleShape.
package unnamed;

public final class DpFactory {
    private DpFactory() {
    }

    /** A fully rounded shape: every corner half the smaller side. */
    public static final Dp full = of(new DpValue(50f, true));

    /** RoundedCornerShape(dp): every corner the same size. */
    public static Dp of(float dp) {
        return of(new DpValue(dp));
    }

    private static Dp of(DpValue size) {
        return new Dp(size, size, size, size);
    }
}

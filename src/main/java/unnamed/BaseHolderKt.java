package unnamed;

/**
 * Text helpers.
 */
public final class BaseHolderKt {
    private BaseHolderKt() {
    }

    /** The three texts one after another. */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}

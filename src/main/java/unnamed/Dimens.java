/*
 * Shared dp sizes, built once at class load: eight Dp constants from DpFactory and a zero DpValue
 * assigned in the static block.
 */
package unnamed;

public abstract class Dimens {

    public static final Dp size48 = DpFactory.of(48.0f);

    public static final Dp size32 = DpFactory.of(32.0f);

    public static final Dp size16 = DpFactory.of(16.0f);

    public static final Dp size4 = DpFactory.of(4.0f);

    public static final Dp size8 = DpFactory.of(8.0f);

    public static final Dp size28 = DpFactory.of(28.0f);

    public static final Dp size20 = DpFactory.of(20.0f);

    public static final Dp size12 = DpFactory.of(12.0f);

    /**
     * Final and assigned only in the static block below, so it is set before any caller can read
     * it.
     */
    public static final DpValue zero;

    static {
        new DpValue(48.0f);
        new DpValue(28.0f);
        new DpValue(32.0f);
        new DpValue(4.0f);
        new DpValue(16.0f);
        new DpValue(20.0f);
        new DpValue(12.0f);
        zero = new DpValue(0.0f);
        new DpValue(8.0f);
    }

}

/*
 * Holds fixed Dp spacing constants taken from Dimens, from size4 for SPEC_PRIMARY to size48 for
 * SPEC_OCTONARY, plus SPEC_PERCENT, all assigned once when the class loads.
 */
package unnamed;

public abstract class PercentSpecs {
    public static final Dp SPEC_OCTONARY;
    /**
     * SPEC_PRIMARY is set at its declaration and the others in the static block, so all are ready
     * once the class is initialized.
     */
    public static final Dp SPEC_PRIMARY = Dimens.size4;
    public static final Dp SPEC_QUATERNARY;
    public static final Dp SPEC_QUINARY;
    public static final Dp SPEC_SECONDARY;
    public static final Dp SPEC_SENARY;
    public static final Dp SPEC_SEPTENARY;
    public static final Dp SPEC_TERTIARY;

    public static final DpValue SPEC_PERCENT;

    static {
        SPEC_SECONDARY = Dimens.size8;
        SPEC_TERTIARY = Dimens.size12;
        SPEC_QUATERNARY = Dimens.size16;
        SPEC_QUINARY = Dimens.size20;
        SPEC_SENARY = Dimens.size28;
        SPEC_SEPTENARY = Dimens.size32;
        SPEC_OCTONARY = Dimens.size48;
        // SPEC_PERCENT is a DpValue, unlike the Dp fields above.
        SPEC_PERCENT = Dimens.zero;
        // Range check of a fixed percent of 100
        if (100.0f < 0.0f || 100.0f > 100.0f) {
            Failures.raise("The percent should be in the range of [0, 100]");
        }
    }
}

// Stand-in for Compose material3's Shapes: the theme's shape for each size, by default ShapeDefaults
// (4, 8, 12, 16, 20, 28, 32 and 48 dp corners, from PercentSpecs).
package unnamed;

public final class ShapeSet {
    /**
     * Each size is held here as a Dp corner size, where Compose's Shapes holds a CornerBasedShape
     * for it.
     */
    public final Dp extraSmall;
    public final Dp small;
    public final Dp medium;
    public final Dp large;
    public final Dp largeIncreased;
    public final Dp extraLarge;
    public final Dp extraLargeIncreased;
    public final Dp extraExtraLarge;

    public ShapeSet() {
        this(PercentSpecs.SPEC_PRIMARY, PercentSpecs.SPEC_SECONDARY, PercentSpecs.SPEC_TERTIARY, PercentSpecs.SPEC_QUATERNARY,
                PercentSpecs.SPEC_QUINARY, PercentSpecs.SPEC_SENARY, PercentSpecs.SPEC_SEPTENARY, PercentSpecs.SPEC_OCTONARY);
    }

    public ShapeSet(Dp extraSmall, Dp small, Dp medium, Dp large, Dp largeIncreased, Dp extraLarge, Dp extraLargeIncreased,
            Dp extraExtraLarge) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.largeIncreased = largeIncreased;
        this.extraLarge = extraLarge;
        this.extraLargeIncreased = extraLargeIncreased;
        this.extraExtraLarge = extraExtraLarge;
    }
}

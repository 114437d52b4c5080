/*
 * Maps a shape token to a concrete shape taken from the ShapeSet that the composer supplies
 * through the ThemeLocal key built in the static block.
 */
package unnamed;

public abstract class ThemeTokenResolver {
    public static final CodecWrapper ThemeLocal;

    static {
        DefaultFactory key = new DefaultFactory((byte) 29);
        ThemeLocal = new CodecWrapper(key, (byte) 1);
    }

    public static final Shape resolveThemeValue(ShapeToken token, Composer context) {
        ShapeSet tokens = (ShapeSet) context.consume(ThemeLocal);
        // Ordinals 0 to 14 each map to a set entry, a fixed shape or a modified copy; any other
        // ordinal calls unexpected() and returns null.
        switch (token.ordinal()) {
            case 0:
                return tokens.extraExtraLarge;
            case 1:
                return tokens.extraLarge;
            case 2:
                return tokens.extraLargeIncreased;
            case 3:
                return withDefaults(tokens.extraLarge);
            case 4:
                return tokens.extraSmall;
            case 5:
                return withDefaults(tokens.extraSmall);
            case 6:
                return DpFactory.full;
            case 7:
                return tokens.large;
            case 8:
                Dp d = tokens.large;
                DpValue spec = PercentSpecs.SPEC_PERCENT;
                // Cases 8 and 10 copy large with SPEC_PERCENT in two of the four slots; the masks
                // 6 and 9 have bits set exactly for the slots passed as null.
                return Dp.copy(d, spec, null, null, spec, 6);
            case 9:
                return tokens.largeIncreased;
            case 10:
                Dp d2 = tokens.large;
                DpValue spec2 = PercentSpecs.SPEC_PERCENT;
                return Dp.copy(d2, null, spec2, spec2, null, 9);
            case 11:
                return withDefaults(tokens.large);
            case 12:
                return tokens.medium;
            case 13:
                return ShapeConstants.rectangle;
            case 14:
                return tokens.small;
            default:
                CoroutineStateError.unexpected();
                return null;
        }
    }

    /**
     * Returns a copy with SPEC_PERCENT in the last two slots; mask 3 marks the first two, which
     * are passed as null.
     */
    public static Dp withDefaults(Dp dp) {
        DpValue spec = PercentSpecs.SPEC_PERCENT;
        return Dp.copy(dp, null, null, spec, spec, 3);
    }
}

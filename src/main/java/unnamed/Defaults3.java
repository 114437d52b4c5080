/*
 * Shared constants built once when the class loads: a Range from Bound.LOWER to Bound.UPPER, an
 * AnimationSpec over a packed float pair, and a point whose two coordinates are NaN.
 */
package unnamed;

public abstract class Defaults3 {
    public static final Range defaultRange;
    public static final long defaultPacked;
    public static final AnimationSpec defaultModel;
    public static final NanPoint nanPoint = new NanPoint(Float.NaN, Float.NaN);

    static {
        Bound lower = Bound.LOWER;
        Bound upper = Bound.UPPER;
        defaultRange = new Range(lower, upper);
        // Packs two floats into one long. The raw bits of the first go in the high 32 bits, and
        // the second goes in the low 32, masked to stop sign extension. Here both are 0.01F.
        defaultPacked = (long)Float.floatToRawIntBits(0.01F) << 32 | (Float.floatToRawIntBits(0.01F) & 0xffffffffL);
        defaultModel = new AnimationSpec(new PackedFloat(defaultPacked));
    }

}

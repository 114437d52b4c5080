package unnamed;

/**
 * Immutable pairing of a brush value with an alpha, exposed through BrushProvider. Equality needs
 * the very same brush instance (reference ==) and alphas equal under Float.compare. So NaN equals
 * NaN, while 0.0f and -0.0f differ. hashCode combines the same two fields.
 */
public final class BrushStyle implements BrushProvider {
    public final BrushValue brush;
    public final float alpha;

    public BrushStyle(BrushValue brushValue, float alpha) {
        this.brush = brushValue;
        this.alpha = alpha;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final long getPackedSize() {
        int stable = ColorValues.DEFAULT_MODE;
        // The packed size never depends on the brush or alpha; it is always the unspecified value.
        return ColorValues.UNSPECIFIED;
    }

    @Override
    public final BrushKind getBrush() {
        return this.brush;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BrushStyle) && this.brush == ((BrushStyle) obj).brush && Float.compare(this.alpha, ((BrushStyle) obj).alpha) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode uses the same bit pattern as Float.compare, which keeps hashing
        // consistent with equals.
        return Float.hashCode(this.alpha) + (this.brush.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BrushStyle(value=" + this.brush + ", alpha=" + this.alpha + ')';
    }
}

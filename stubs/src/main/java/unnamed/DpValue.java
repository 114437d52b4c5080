// Stand-in for Compose foundation's CornerSize: a corner radius in dp, or a percent of the shape's size.
package unnamed;

public final class DpValue {
    public final float value;
    public final boolean percent;

    public DpValue(float dp) {
        this(dp, false);
    }

    public DpValue(float value, boolean percent) {
        this.value = value;
        this.percent = percent;
    }

    /** The radius in pixels for a shape of the given smaller side and density. */
    public float toPx(float minDimension, float density) {
        return percent ? minDimension * value / 100f : value * density;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DpValue && ((DpValue) other).percent == percent
                && Float.compare(((DpValue) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value) * 31 + Boolean.hashCode(percent);
    }

    @Override
    public String toString() {
        return percent ? "CornerSize(size = " + value + "%)" : "CornerSize(size = " + value + ".dp)";
    }
}

// Stand-in for Compose UI's DefaultIntrinsicMeasurable: a child seen by an intrinsic query. Measuring it answers
// the child's intrinsic size in the asked dimension and takes the constraint's maximum in the other.
// EventMapper's map methods are read in Compose's IntrinsicMeasurable order: mapFlag min width, mapPriority
// max width, mapStatus min height, mapType max height.
package unnamed;

public final class IntrinsicRequest implements EventMapper {
    /** Stands for an unbounded side, which a placeable cannot have. */
    public static final int LARGE_DIMENSION = (1 << 15) - 1;

    public final EventMapper measurable;
    public final IntrinsicSize minMax;
    public final IntrinsicDimension widthHeight;
    public final byte kind;

    public IntrinsicRequest(EventMapper measurable, IntrinsicSize minMax, IntrinsicDimension widthHeight, byte kind) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.widthHeight = widthHeight;
        this.kind = kind;
    }

    @Override
    public Placeable findEvent(long constraints) {
        int maxWidth = ConstraintExtKt.maxWidth(constraints);
        int maxHeight = ConstraintExtKt.maxHeight(constraints);
        if (widthHeight == IntrinsicDimension.Width) {
            int width = minMax == IntrinsicSize.Max ? measurable.mapPriority(maxHeight) : measurable.mapFlag(maxHeight);
            return new Placeable(width, maxHeight == ConstraintsFactory.INFINITY ? LARGE_DIMENSION : maxHeight);
        }
        int height = minMax == IntrinsicSize.Max ? measurable.mapType(maxWidth) : measurable.mapStatus(maxWidth);
        return new Placeable(maxWidth == ConstraintsFactory.INFINITY ? LARGE_DIMENSION : maxWidth, height);
    }

    @Override
    public int mapFlag(int height) {
        return measurable.mapFlag(height);
    }

    @Override
    public int mapPriority(int height) {
        return measurable.mapPriority(height);
    }

    @Override
    public int mapStatus(int width) {
        return measurable.mapStatus(width);
    }

    @Override
    public int mapType(int width) {
        return measurable.mapType(width);
    }

    @Override
    public Object getData() {
        return measurable.getData();
    }
}

/*
 * Measures one child with an axis-dependent minimum, then lays this node out at the child's size
 * clamped to the incoming constraints.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Measures the child keeping the min width only for vertical orientation and the min height
 * only for horizontal orientation, then sizes itself to the child within the constraints.
 */
public final class OrientedMeasureModifier extends LayoutNodeBase implements MeasureBlock {
    /**
     * Only Vertical and Horizontal are compared, so any other value, including null, zeroes both
     * minimums.
     */
    public ScrollAxis orientation;
    public Function2 childBlock;

    @Override
    public final EventStore measure(MeasureScope measureScope, EventMapper measurable, long constraints) {
        int minWidth;
        if (this.orientation == ScrollAxis.Vertical) {
            minWidth = ConstraintExtKt.minWidth(constraints);
        } else {
            minWidth = 0;
        }
        int minHeight;
        if (this.orientation == ScrollAxis.Horizontal) {
            minHeight = ConstraintExtKt.minHeight(constraints);
        } else {
            minHeight = 0;
        }
        // Max bounds pass through unchanged. For example, Vertical with min 100x50 and max 300x200
        // gives the child min 100x0 and max 300x200.
        long scaleConstraints = ConstraintsFactory.create(minWidth, ConstraintExtKt.maxWidth(constraints), minHeight, ConstraintExtKt.maxHeight(constraints));

        Placeable placeable = measurable.findEvent(scaleConstraints);
        // On the relaxed axis the child may come back below the original minimum, so both sides
        // are clamped again. A child 20 tall under a min height of 50 makes this node 50 tall.
        int constrainedWidth = MeasureMathKt.coerceIn(placeable.width, ConstraintExtKt.minWidth(constraints), ConstraintExtKt.maxWidth(constraints));
        int constrainedHeight = MeasureMathKt.coerceIn(placeable.height, ConstraintExtKt.minHeight(constraints), ConstraintExtKt.maxHeight(constraints));

        // The placement block gets the placeable and the final size, which may differ from the
        // child's own size.
        MeasureResultBlock measureResultBlock = new MeasureResultBlock(this, constrainedWidth, placeable, constrainedHeight, measureScope);
        return measureScope.layout(constrainedWidth, constrainedHeight, AlignmentDefaults.EMPTY, measureResultBlock);
    }
}

package unnamed;

/**
 * Measures the child keeping the min width only for vertical orientation and the min height
 * only for horizontal orientation, then sizes itself to the child within the constraints.
 */
public final class OrientedMeasureModifier extends LayoutNodeBase implements MeasureBlock {
    public LayoutOrientation orientation;
    public TwoArgFunction childBlock;

    @Override
    public final EventStore measure(LayoutMeasureScope measureScope, EventMapper measurable, long constraints) {
        int minWidth;
        if (this.orientation == LayoutOrientation.Vertical) {
            minWidth = ConstraintExtKt.getMinWidth(constraints);
        } else {
            minWidth = 0;
        }
        int minHeight;
        if (this.orientation == LayoutOrientation.Horizontal) {
            minHeight = ConstraintExtKt.getMinHeight(constraints);
        } else {
            minHeight = 0;
        }
        // Example: vertical with width 100..300 and height 50..400 gives the child width 100..300
        // and height 0..400. The child keeps the parent's maximums.
        long scaleConstraints = ConstraintsFactory.create(minWidth, ConstraintExtKt.getMaxWidth(constraints), minHeight, ConstraintExtKt.getMaxHeight(constraints));

        MeasuredChild placeable = measurable.findEvent(scaleConstraints);
        // The child may end up smaller than the incoming minimum on the relaxed axis. Coercing
        // back into the original constraints keeps this node's size inside what its parent
        // allowed.
        int constrainedWidth = MeasureMathKt.coerceIn(placeable.width, ConstraintExtKt.getMinWidth(constraints), ConstraintExtKt.getMaxWidth(constraints));
        int constrainedHeight = MeasureMathKt.coerceIn(placeable.height, ConstraintExtKt.getMinHeight(constraints), ConstraintExtKt.getMaxHeight(constraints));

        MeasureResultBlock measureResultBlock = new MeasureResultBlock(this, constrainedWidth, placeable, constrainedHeight, measureScope);
        return measureScope.layout(constrainedWidth, constrainedHeight, AlignmentDefaults.EMPTY, measureResultBlock);
    }
}

// Stand-in for Compose foundation's HorizontalScrollLayoutModifier: a one-line text field's content is measured
// as wide as it wants and scrolled so the cursor stays in view.
package unnamed;

public final class HorizontalScrollModifier implements MeasureModifier {
    public final ScrollPositionState scrollerPosition;
    public final int cursorOffset;
    public final TransformedTextValue transformedText;
    public final Action textLayoutResultProvider;

    public HorizontalScrollModifier(ScrollPositionState scrollerPosition, int cursorOffset, TransformedTextValue transformedText, Action textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public EventStore measure(MeasureScope scope, EventMapper measurable, long constraints) {
        long childConstraints = ConstraintExtKt.maxHeight(constraints) != Integer.MAX_VALUE
                ? ConstraintExtKt.copy(constraints, 0, Integer.MAX_VALUE, 0, 0, 13) : constraints;
        Placeable placeable = measurable.findEvent(childConstraints);
        int width = Math.min(placeable.width, ConstraintExtKt.maxWidth(constraints));
        return scope.layout(width, placeable.height, AlignmentDefaults.EMPTY, new LayoutPlacementLambda(scope, this, placeable, width, (byte) 0));
    }
}

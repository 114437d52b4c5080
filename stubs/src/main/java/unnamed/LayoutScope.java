// Stand-in for Compose UI's IntrinsicsMeasureScope: the measure scope an intrinsic query runs measure in, with
// the query's density and layout direction.
package unnamed;

public final class LayoutScope implements MeasureScope {
    public final IntrinsicMeasureScope scope;
    public final LayoutDirection layoutDirection;

    public LayoutScope(IntrinsicMeasureScope scope, LayoutDirection layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public int roundToPx(float dp) {
        return scope.roundToPx(dp);
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}

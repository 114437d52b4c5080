// Stand-in for the renamed Compose placement lambda of a wrap-content layout: places the child where the
// node's alignment callback puts it within the space left over (packed width << 32 | height), for the
// layout direction; the callback returns the packed x << 32 | y offset.
package unnamed;

public final class MeasureResultBlock implements ResultFunction {
    public final OrientedMeasureModifier node;
    public final int width;
    public final Placeable placeable;
    public final int height;
    public final MeasureScope scope;

    public MeasureResultBlock(OrientedMeasureModifier node, int width, Placeable placeable, int height, MeasureScope scope) {
        this.node = node;
        this.width = width;
        this.placeable = placeable;
        this.height = height;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object placementScope) {
        long space = ((long) (width - placeable.width) << 32) | ((height - placeable.height) & 0xFFFFFFFFL);
        long offset = ((Number) node.childBlock.invoke(space, scope.getLayoutDirection())).longValue();
        PlacementScope.place((PlacementScope) placementScope, placeable, offset);
        return kotlin.Unit.INSTANCE;
    }
}

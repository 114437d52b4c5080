/*
 * Measures its one child with the incoming constraints and reports a layout exactly the child's
 * size, leaving placement to a PlacementLambda that receives the placeable and this modifier.
 * Drawing does nothing, and it reports neither layer clipping nor opacity. The function passed in
 * is kept in a mutable field and shown by toString.
 */
package unnamed;

public final class BlockGraphicsLayerModifier extends LayoutNodeBase implements MeasureBlock, DrawModifier {
    public ResultFunction block;

    public BlockGraphicsLayerModifier(ResultFunction resultFunction) {
        this.block = resultFunction;
    }

    @Override
    public final void draw(ContentDrawer contactsCursorSource) {
    }

    @Override
    public final EventStore measure(MeasureScope measureScope, EventMapper eventMapper, long constraints) {
        Placeable placeable = eventMapper.findEvent(constraints);
        int width = placeable.width;
        int height = placeable.height;
        // No alignment lines are reported, so the parent sees only width and height.
        return measureScope.layout(width, height, AlignmentDefaults.EMPTY, new PlacementLambda(placeable, this, (byte) 9));
    }

    @Override
    public final boolean usesLayerClip() {
        return false;
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ')';
    }

    @Override
    public final boolean isOpaque() {
        return false;
    }
}

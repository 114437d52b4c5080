// Stand-in for the MeasureResult that Compose UI's MeasureScope.layout(...) returns: its size and
// alignment lines, and placeChildren() runs the placement block.
package unnamed;

import java.util.Map;

public final class LayoutResult implements EventStore {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final ResultFunction placementBlock;

    public LayoutResult(int width, int height, Map alignmentLines, ResultFunction placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }

    @Override
    public int getCount() {
        return height;
    }

    @Override
    public int getVersion() {
        return width;
    }

    @Override
    public void placeChildren() {
        placementBlock.invoke(new PlacementScope());
    }
}

// Stand-in for the renamed Compose UI MeasureScope: converts density-independent sizes to pixels.
package unnamed;

public interface MeasureScope extends IntrinsicMeasureScope {
    /** The pixels of dp density-independent pixels, rounded. */
    int roundToPx(float dp);

    LayoutDirection getLayoutDirection();

    /** A measure result of the given size whose placeChildren() runs placementBlock. */
    default EventStore layout(int width, int height, java.util.Map alignmentLines, ResultFunction placementBlock) {
        return new LayoutResult(width, height, alignmentLines, placementBlock);
    }
}

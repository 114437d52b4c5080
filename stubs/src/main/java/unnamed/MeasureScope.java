// Stand-in for the renamed Compose UI MeasureScope: converts density-independent sizes to pixels.
package unnamed;

public interface MeasureScope {
    /** The pixels of dp density-independent pixels, rounded. */
    int roundToPx(float dp);
}

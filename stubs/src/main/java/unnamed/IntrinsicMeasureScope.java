// Stand-in for Compose UI's IntrinsicMeasureScope (the scope intrinsic size queries run in).
package unnamed;

public interface IntrinsicMeasureScope {
    /** The pixels of dp density-independent pixels, rounded. */
    int roundToPx(float dp);

    LayoutDirection getLayoutDirection();
}

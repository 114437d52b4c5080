// Stand-in for Compose foundation's LazyListState: the first visible item, its offset and the layout info.
package unnamed;

public interface ListScrollState {
    int firstVisibleIndex();

    int firstVisibleOffset();

    boolean canScrollForward();

    LayoutInfo getLayoutInfo();

    /** The list's layout info: orientation, viewport size (width high, height low 32 bits) and offsets. */
    final class LayoutInfo {
        public final ScrollAxis orientation;
        public final long viewportSize;
        public final int startOffset;
        public final int endOffset;

        public LayoutInfo(ScrollAxis orientation, long viewportSize, int startOffset, int endOffset) {
            this.orientation = orientation;
            this.viewportSize = viewportSize;
            this.startOffset = startOffset;
            this.endOffset = endOffset;
        }

        public long viewportSize() {
            return viewportSize;
        }
    }
}

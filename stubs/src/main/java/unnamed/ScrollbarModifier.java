// Stand-in for the shared library's list scrollbar pointer handler: what a drag along the list's edge works on
// (the plain views get no such drags, so it only holds them).
package unnamed;

import java.util.List;

public final class ScrollbarModifier {
    public final MutableFloatValue scrollOffset;
    public final ResultFunction onDrag;
    public final ListScrollState listState;
    public final MutableValue selectedIds;
    public final ListScrollHandler feedback;
    /** The edge's width in pixels. */
    public final float edgeWidth;
    /** The items' ids, in list order. */
    public final List ids;
    public final boolean scrolled;

    public ScrollbarModifier(MutableFloatValue scrollOffset, ResultFunction onDrag, ListScrollState listState, MutableValue selectedIds,
                             ListScrollHandler feedback, float edgeWidth, List ids, boolean scrolled) {
        this.scrollOffset = scrollOffset;
        this.onDrag = onDrag;
        this.listState = listState;
        this.selectedIds = selectedIds;
        this.feedback = feedback;
        this.edgeWidth = edgeWidth;
        this.ids = ids;
        this.scrolled = scrolled;
    }
}

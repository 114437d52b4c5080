/*
 * Computes a list scroll metric as a float, chosen by mode. Mode 0 gives the viewport space left
 * after the visible content. Mode 1 gives an estimated offset from the first visible item. Other
 * modes give the same estimate plus 100 while the list can still scroll forward.
 */
package unnamed;

public final class ScrollOffsetCalc extends Lambda implements Action {
    public final byte mode;
    public final ScrollStateHolder state;

    public ScrollOffsetCalc(ScrollStateHolder state, byte mode) {
        super(0);
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        ScrollStateHolder state = this.state;
        switch (mode) {
            case 0: {
                ListScrollState delegate = state.positionHolder.state;
                // The viewport size packs width in the high and height in the low 32 bits.
                int i = (int) (delegate.getLayoutInfo().orientation == ScrollAxis.Vertical ? delegate.getLayoutInfo().viewportSize() & 0xFFFFFFFFL : delegate.getLayoutInfo().viewportSize() >> 32);
                ListScrollState delegate1 = state.positionHolder.state;
                // Example: a viewport of 1000 with content from offset -20 to 900 gives 1000 - 920
                // = 80.
                return (float) (i - (-delegate1.getLayoutInfo().startOffset + delegate1.getLayoutInfo().endOffset));
            }
            case 1: {
                ListScrollState delegate = state.positionHolder.state;
                int layer = delegate.firstVisibleIndex();
                // Each item counts as 500 pixels, so index 3 with offset 40 gives 1540.
                return (float) (delegate.firstVisibleOffset() + layer * 500);
            }
            default: {
                ListScrollState delegate = state.positionHolder.state;
                int layer = delegate.firstVisibleIndex();
                int pos = layer * 500 + delegate.firstVisibleOffset();
                // At the end of the list the plain estimate is returned with nothing added.
                if (!delegate.canScrollForward()) {
                    return (float) pos;
                }
                return pos + 100.0F;
            }
        }
    }
}

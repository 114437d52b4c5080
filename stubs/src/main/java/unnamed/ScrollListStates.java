// Stand-in for Compose foundation's rememberLazyListState: a list state remembered at the call site; the plain
// views show every item, so the first visible one is the first.
package unnamed;

public final class ScrollListStates {
    private ScrollListStates() {
    }

    public static ListScrollState remember(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerKeys.EMPTY) {
            state = new TopState();
            composer.updateRememberedValue(state);
        }
        return (ListScrollState) state;
    }

    /** A list scrolled to its top. */
    static final class TopState implements ListScrollState {
        @Override
        public int firstVisibleIndex() {
            return 0;
        }

        @Override
        public int firstVisibleOffset() {
            return 0;
        }

        @Override
        public boolean canScrollForward() {
            return false;
        }

        @Override
        public LayoutInfo getLayoutInfo() {
            return new LayoutInfo(ScrollAxis.Vertical, 0L, 0, 0);
        }
    }
}

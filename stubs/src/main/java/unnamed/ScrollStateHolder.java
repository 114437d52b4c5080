// Stand-in for Compose foundation's lazy-list semantics state: holds the list's scroll position.
package unnamed;

public class ScrollStateHolder {
    public final PositionHolder positionHolder;

    public ScrollStateHolder(ListScrollState state) {
        this.positionHolder = new PositionHolder(state);
    }

    /** The holder of the list state whose position is read. */
    public static final class PositionHolder {
        public final ListScrollState state;

        public PositionHolder(ListScrollState state) {
            this.state = state;
        }
    }
}

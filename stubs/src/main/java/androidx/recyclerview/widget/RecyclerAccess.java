// Stand-in accessor for RecyclerView: reads its package-private recycler, state and the layout
// manager's view, which no public member exposes (RecyclerAccessibilityDelegate needs them).
package androidx.recyclerview.widget;

public final class RecyclerAccess {
    private RecyclerAccess() {
    }

    public static RecyclerView recyclerView(RecyclerView.LayoutManager layoutManager) {
        return layoutManager.mRecyclerView;
    }

    public static RecyclerView.Recycler recycler(RecyclerView recyclerView) {
        return recyclerView.mRecycler;
    }

    public static RecyclerView.State state(RecyclerView recyclerView) {
        return recyclerView.mState;
    }
}

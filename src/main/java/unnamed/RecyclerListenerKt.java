package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Kind 0: the event list was scrolled, so going to today would move it again; the menu is asked
 * to show that.
 */
public final class RecyclerListenerKt extends RecyclerView.OnScrollListener {
    public final EventListFragment fragment;
    public final byte kind;

    public RecyclerListenerKt(EventListFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy == 0 || fragment.showPastEvents) {
            return;
        }
        fragment.showPastEvents = true;
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }
}

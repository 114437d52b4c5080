package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.fossify.calendar.models.ListItem;
import org.fossify.commons.views.MyRecyclerView;

/**
 * The event list's endless scroll (kind 2): reaching the top loads the six months before the
 * loaded range, reaching the bottom the six months after it. Results come back through
 * EventListCallback kinds 4 (earlier) and 3 (later).
 */
public final class AnimatableHolderKt implements MyRecyclerView.EndlessScrollListener {
    public static final long SIX_MONTHS = 86400L * 30 * 6;
    public final EventListFragment fragment;
    public final byte kind;

    public AnimatableHolderKt(EventListFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void updateTop() {
        EventListFragment fragment = this.fragment;
        if (fragment.getContext() == null || fragment.binding == null) {
            return;
        }
        // The first shown row is kept, so the list can stay on it once the earlier rows are in.
        RecyclerView list = fragment.binding.listView;
        RecyclerView.Adapter adapter = list.getAdapter();
        if (adapter instanceof EventListHolder && !((EventListHolder) adapter).events.isEmpty()) {
            int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
            fragment.currentItem = (ListItem) ((EventListHolder) adapter).events.get(Math.max(first, 0));
        }
        long oldStart = fragment.rangeStart;
        fragment.rangeStart -= SIX_MONTHS;
        EventSaver.getEventsDefault(new EventSaver(fragment.requireContext()), fragment.rangeStart, oldStart - 1, 0L, null, new EventListCallback(fragment, (byte) 4), 28);
    }

    @Override
    public void updateBottom() {
        EventListFragment fragment = this.fragment;
        if (fragment.getContext() == null) {
            return;
        }
        long oldEnd = fragment.rangeEnd;
        fragment.rangeEnd += SIX_MONTHS;
        EventSaver.getEventsDefault(new EventSaver(fragment.requireContext()), oldEnd + 1, fragment.rangeEnd, 0L, null, new EventListCallback(fragment, (byte) 3), 28);
    }
}

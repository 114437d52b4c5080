/*
 * Applies a freshly loaded item list to an event-list fragment. If the list view has no adapter
 * yet, or this is an initial load, it builds a new EventListHolder and attaches endless-scroll and
 * scroll listeners. Otherwise it swaps the items into the existing adapter and restores or moves
 * the scroll position according to scrollMode. Finally it toggles the placeholders and the list by
 * whether the fragment's eventItems is empty, and picks the placeholder text.
 */
package unnamed;


import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import org.fossify.calendar.R;
import org.fossify.calendar.models.ListItem;

public final class UpdateEventsRunnable implements Runnable {
    public final EventListFragment fragment;
    public final boolean initialLoad;
    public final ArrayList events;
    public final byte scrollMode;

    public UpdateEventsRunnable(EventListFragment eventListFragment, boolean initialLoad, ArrayList events, int scrollMode) {
        this.fragment = eventListFragment;
        this.initialLoad = initialLoad;
        this.events = events;
        this.scrollMode = (byte) scrollMode;
    }

    @Override
    public final void run() {
        EventListFragment eventListFragment = this.fragment;
        // A fragment with no activity has nothing to update, so the whole run is skipped.
        if (eventListFragment.getActivity() == null) {
            return;
        }
        FragmentEventListBinding eventSaver = eventListFragment.binding;
        // A null binding throws as an uninitialized property rather than being skipped.
        if (eventSaver == null) {
            CommonUtils.throwUninitializedProperty("binding");
            throw null;
        }
        ViewHolderAdapter adapter = (ViewHolderAdapter) eventSaver.listView.getAdapter();
        ArrayList events = this.events;
        int i = 0;
        if (adapter == null || this.initialLoad) {
            FragmentActivity activity = eventListFragment.getActivity();
            // getClass() throws if the activity is null.
            activity.getClass();
            EventListHolder eventListHolder = new EventListHolder(activity, events, true, eventListFragment, eventListFragment.binding.listView, new EventListCallback(eventListFragment, (byte) 2));
            eventListFragment.binding.listView.setAdapter(eventListHolder);
            // The layout animation is scheduled only when animations are enabled for the context.
            if (CommonUtils.areAnimationsEnabled(eventListFragment.requireContext())) {
                eventListFragment.binding.listView.scheduleLayoutAnimation();
            }
            eventListFragment.binding.listView.setEndlessScrollListener(new AnimatableHolderKt(eventListFragment, (byte) 2));
            eventListFragment.binding.listView.addOnScrollListener(new RecyclerListenerKt(eventListFragment, (byte) 0));
        } else {
            ((EventListHolder) adapter).updateListItems(events);
            // scrollMode 1 brings the previously current item back into view, and 2 scrolls down
            // by a fixed dimension. Any other value leaves the scroll position as the adapter
            // update left it.
            byte b = this.scrollMode;
            if (b == 1) {
                // find the position of the item to scroll back to
                int size = events.size();
                int index = 0;
                // Linear search for the first item equal to currentItem; i ends as its index or
                // -1. With items [A, B, C] and currentItem B, i stops at 1.
                while (true) {
                    if (index >= size) {
                        i = -1;
                        break;
                    }
                    Object item = events.get(index);
                    index++;
                    if (CommonUtils.areEqual((ListItem) item, eventListFragment.currentItem)) {
                        break;
                    }
                    i++;
                }
                // When currentItem is no longer in the new list, nothing is scrolled.
                Integer num = i != -1 ? i : null;
                if (num != null) {
                    int position = num.intValue();
                    eventListFragment.binding.listView.scrollToPosition(position);
                }
            } else if (b == 2) {
                // The dimension resolves to pixels, truncated to int, and a positive y scrolls the
                // list downward.
                eventListFragment.binding.listView.smoothScrollBy(0, (int) eventListFragment.requireContext().getResources().getDimension(R.dimen.endless_scroll_move_height));
            }
        }
        // These toggles read the fragment's eventItems, not the events handed to this runnable.
        SummaryUpdater.setVisible(eventListFragment.binding.placeholder, eventListFragment.eventItems.isEmpty());
        SummaryUpdater.setVisible(eventListFragment.binding.secondaryPlaceholder, eventListFragment.eventItems.isEmpty());
        SummaryUpdater.setVisible(eventListFragment.binding.listView, !eventListFragment.eventItems.isEmpty());
        if (eventListFragment.getActivity() != null) {
            eventListFragment.binding.placeholder.setTextColor(ColorUtils.getTextColor(eventListFragment.requireActivity()));
            if (eventListFragment.eventItems.isEmpty()) {
                // An empty list with no selected calendars means the filter hid everything;
                // otherwise there are simply no upcoming events.
                int i2 = ConfigProvider.getConfig(eventListFragment.requireActivity()).getSelectedCalendarIds().isEmpty() ? R.string.everything_filtered_out : R.string.no_upcoming_events;
                eventListFragment.binding.placeholder.setText(i2);
            }
        }
    }
}

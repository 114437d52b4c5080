/*
 * A runnable with two jobs, picked by the kind each constructor sets. Kind 0 forwards a mode and a
 * payload to the receiver held by a dispatch source. Kind 1 refreshes the main screen's event list
 * from a list of events. It shows either the list or the empty placeholder and builds list items.
 * It creates the adapter on the first run, and on later runs it updates the items and scrolls
 * according to mode.
 */
package unnamed;

import java.util.ArrayList;

import org.fossify.calendar.R;
import org.fossify.calendar.activities.MainActivity;
import org.fossify.calendar.models.ListItem;
import org.fossify.calendar.models.ListSectionDay;

public final class ListLoader implements Runnable {
    public final byte kind;
    public final Object owner;
    public final byte mode;
    public final Object payload;

    /**
     * Kind 0 constructor. mode is narrowed to a byte, so values above 127 wrap.
     */
    public ListLoader(DispatchSource owner, int mode, Object payload) {
        this.kind = 0;
        this.owner = owner;
        this.mode = (byte) mode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        byte mode = this.mode;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                ((PayloadReceiver) ((DispatchSource) owner).target).receive(mode, payload);
                break;
            default: {
                ArrayList events = (ArrayList) payload;
                MainActivity activity = (MainActivity) owner;
                // An empty event list hides the list and shows the placeholder; otherwise the
                // reverse.
                SummaryUpdater.setVisible(activity.getBinding().eventsList, !events.isEmpty());
                SummaryUpdater.setVisible(activity.getBinding().emptyPlaceholder, events.isEmpty());
                ArrayList items = ConfigProvider.buildListItems(activity, events, true, true);
                ViewHolderAdapter currentAdapter = (ViewHolderAdapter) activity.getBinding().eventsList.getAdapter();
                // The first load creates the adapter and the endless scroll handler and does not
                // scroll.
                if (currentAdapter == null) {
                    EventListHolder adapter = new EventListHolder(activity, items, true, activity, activity.getBinding().eventsList, new ActivityCallback(activity, (byte) 12));
                    activity.getBinding().eventsList.setAdapter(adapter);
                    activity.getBinding().eventsList.setEndlessScrollListener(new EndlessScrollHandler(activity));
                } else {
                    ((EventListHolder) currentAdapter).updateListItems(items);
                    int index = -1;
                    // Mode 1 jumps to the item equal to the activity's scroll target. If no item
                    // matches, the position stays.
                    if (mode == 1) {
                        int i = 0;
                        for (Object item : items) {
                            ListItem listItem = (ListItem) item;
                            if (CommonUtils.areEqual(listItem, activity.scrollTargetItem)) {
                                index = i;
                                break;
                            }
                            i++;
                        }
                        if (index != -1) {
                            activity.getBinding().eventsList.scrollToPosition(index);
                        }
                    } else if (mode == 2) {
                        // Mode 2 scrolls down smoothly by the endless-scroll dimension and does
                        // not jump to an item.
                        activity.getBinding().eventsList.smoothScrollBy(0, (int) activity.getResources().getDimension(R.dimen.endless_scroll_move_height));
                    } else {
                        // Scroll to the first section that is not in the past.
                        int i = 0;
                        for (Object item : items) {
                            ListItem listItem = (ListItem) item;
                            // Past day headers and non-header items are counted until the first
                            // day header that is not past. Example: items [past day, event, today,
                            // event] give index 2. With no such header, nothing scrolls.
                            if (!(listItem instanceof ListSectionDay) || ((ListSectionDay) listItem).isPastSection()) {
                                i++;
                            } else {
                                index = i;
                                break;
                            }
                        }
                        if (index != -1) {
                            activity.getBinding().eventsList.scrollToPosition(index);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Kind 1 constructor; its arguments come in a different order from the kind 0 constructor.
     */
    public ListLoader(MainActivity owner, ArrayList payload, int mode) {
        this.kind = 1;
        this.owner = owner;
        this.payload = payload;
        this.mode = (byte) mode;
    }
}

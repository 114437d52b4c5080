/*
 * Drives an event-list fragment from asynchronous results, with the mode byte choosing the
 * behaviour. Mode 0 takes an initial batch. If it holds at least 30 events, they are shown at
 * once; otherwise the range end is widened once and the events are refetched with a mode-1
 * callback. Mode 1 stores the fetched list in eventItems and shows it. Mode 2 opens a tapped
 * ListEvent. Mode 3 and any other mode merge incoming events into eventItems and refresh. They
 * differ only in the second argument passed to refreshItems, 2 or 1.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import kotlin.Unit;

import org.fossify.calendar.models.Event;
import org.fossify.calendar.models.ListEvent;

public final class EventListCallback implements ResultFunction {
    public final byte mode;
    public final EventListFragment owner;

    public EventListCallback(EventListFragment eventListFragment, byte b) {
        this.mode = b;
        this.owner = eventListFragment;
    }

    @Override // unnamed.ResultFunction
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        EventListFragment thisRef = this.owner;
        switch (this.mode) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                arrayList.getClass();
                // Thirty or more events are enough to display without widening the range.
                if (arrayList.size() >= 30) {
                    thisRef.refreshItems(arrayList, 0, false);
                } else {
                    if (!thisRef.rangeSet) {
                        // extend the range by 90 days
                        thisRef.rangeEnd += 86400 * 90;
                    }
                    Context context = thisRef.getContext();
                    // A result that arrives after the fragment is gone is dropped.
                    if (context == null) {
                        return unit;
                    }
                    EventSaver.getEventsDefault(new EventSaver(context), thisRef.rangeStart, thisRef.rangeEnd, 0L, null, new EventListCallback(thisRef, (byte) 1), 28);
                }
                // Set on both branches, including the branch that waits for the refetch.
                thisRef.rangeSet = true;
                return unit;
            case 1:
                ArrayList<Event> events = (ArrayList) obj;
                events.getClass();
                thisRef.eventItems = events;
                // The third argument is true only while rangeSet is still false.
                thisRef.refreshItems(events, 0, !thisRef.rangeSet);
                return unit;
            case 2:
                obj.getClass();
                // Any result that is not a ListEvent is ignored.
                if (obj instanceof ListEvent) {
                    Context contextM = thisRef.getContext();
                    if (contextM != null) {
                        ConfigProvider.openEvent(contextM, (ListEvent) obj);
                    }
                }
                return unit;
            case 3:
                ArrayList arrayList2 = (ArrayList) obj;
                arrayList2.getClass();
                int size2 = arrayList2.size();
                int index2 = 0;
                // Each incoming event is compared by id and start timestamp against the current
                // eventItems. Only unmatched events are inserted, at index 0, so new events end up
                // at the front in reverse input order. For example, new A then B gives [B, A, …].
                // Because the list grows during the loop, a duplicate later in the same input
                // matches the copy just inserted and is added only once.
                while (index2 < size2) {
                    Event event = (Event) arrayList2.get(index2);
                    index2++;
                    ArrayList arrayList3 = thisRef.eventItems;
                    int size3 = arrayList3.size();
                    Object existing = null;
                    for (int index3 = 0; index3 < size3; index3++) {
                        Event event2 = (Event) arrayList3.get(index3);
                        if (CommonUtils.areEqual(event2.getId(), event.getId()) && event2.getStartTS() == event.getStartTS()) {
                            existing = event2;
                            break;
                        }
                    }
                    if (existing == null) {
                        thisRef.eventItems.add(0, event);
                    }
                }
                thisRef.refreshItems(thisRef.eventItems, 2, false);
                return unit;
            default:
                ArrayList arrayList4 = (ArrayList) obj;
                arrayList4.getClass();
                int size4 = arrayList4.size();
                int index4 = 0;
                // The same merge as mode 3, followed by a refresh with 1 instead of 2.
                while (index4 < size4) {
                    Event event3 = (Event) arrayList4.get(index4);
                    index4++;
                    ArrayList arrayList5 = thisRef.eventItems;
                    int size5 = arrayList5.size();
                    Object existing2 = null;
                    for (int index5 = 0; index5 < size5; index5++) {
                        Event event4 = (Event) arrayList5.get(index5);
                        if (CommonUtils.areEqual(event4.getId(), event3.getId()) && event4.getStartTS() == event3.getStartTS()) {
                            existing2 = event4;
                            break;
                        }
                    }
                    if (existing2 == null) {
                        thisRef.eventItems.add(0, event3);
                    }
                }
                thisRef.refreshItems(thisRef.eventItems, 1, false);
                return unit;
        }
    }

}

package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.fossify.calendar.models.Event;
import org.fossify.calendar.models.ListEvent;

/**
 * Deletes the given list events from the database in the background, then shows the list without
 * them. deleteMode 0 deletes the whole series, anything else only these occurrences' events.
 */
public final class EventRemovalTask implements Function0<Object> {
    public final ArrayList eventsToDelete;
    public final EventListHolder holder;
    public final ArrayList selectedEvents;
    public final int deleteMode;

    public EventRemovalTask(ArrayList eventsToDelete, EventListHolder holder, ArrayList selectedEvents, int deleteMode) {
        this.eventsToDelete = eventsToDelete;
        this.holder = holder;
        this.selectedEvents = selectedEvents;
        this.deleteMode = deleteMode;
    }

    @Override
    public Object invoke() {
        ArrayList<Long> ids = new ArrayList<>();
        for (Object item : eventsToDelete) {
            if (item instanceof ListEvent) {
                ids.add(((ListEvent) item).id);
            } else if (item instanceof Event && ((Event) item).id != null) {
                ids.add(((Event) item).id);
            }
        }
        new EventSaver(holder.context).deleteEvents(ids, true, deleteMode == 0);
        new Handler(Looper.getMainLooper()).post(() -> {
            selectedEvents.clear();
            holder.notifyChanged();
        });
        return Unit.INSTANCE;
    }
}

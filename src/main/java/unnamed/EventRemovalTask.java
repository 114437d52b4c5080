package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.fossify.calendar.models.ListEvent;

/**
 * Deletes the given list events in the background, each as the delete-event dialog's choice
 * deleteMode says (EventSaver.deleteEvent), then the list reads its events again.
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
        EventSaver helper = new EventSaver(holder.context);
        for (Object item : eventsToDelete) {
            ListEvent event = (ListEvent) item;
            helper.deleteEvent(event.id, event.startTS, deleteMode);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            selectedEvents.clear();
            // the list's owner reads its events again
            new TaggedRunnable(holder, (byte) 15).run();
        });
        return Unit.INSTANCE;
    }
}

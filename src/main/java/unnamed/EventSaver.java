package unnamed;

import android.content.Context;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Reads and writes the app's events.
 */
public final class EventSaver {
    public final Context context;

    public EventSaver(Context context) {
        this.context = context;
    }

    /** Loads the events between two timestamps (seconds) off the main thread and hands them to callback. */
    public final void getEvents(long fromTS, long toTS, long eventId, boolean applyTypeFilter, String searchQuery, Function1 callback) {
        Notifier.post(new DelayedCallback(this, fromTS, toTS, eventId, applyTypeFilter, searchQuery, callback));
    }

    /** getEvents with eventId -1, applyTypeFilter true and searchQuery "" where the mask's bits 2, 3, 4 say so. */
    public static void getEventsDefault(EventSaver helper, long fromTS, long toTS, long eventId, String searchQuery, Function1 callback, int mask) {
        helper.getEvents(fromTS, toTS, (mask & 4) != 0 ? -1L : eventId, true, (mask & 16) != 0 ? "" : searchQuery, callback);
    }

    /**
     * The work of getEvents, on the calling thread: the events that don't repeat. eventId,
     * applyTypeFilter and searchQuery don't narrow the result yet.
     */
    public final void save(long fromTS, long toTS, long eventId, boolean applyTypeFilter, String searchQuery, Function1 callback) {
        ArrayList events = new ArrayList(ConfigProvider.getEventsDao(context).getOneTimeEventsFromTo(toTS, fromTS));
        callback.invoke(events);
    }
}

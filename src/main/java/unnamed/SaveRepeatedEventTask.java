package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.fossify.calendar.models.Event;

/**
 * Saves every occurrence of a repeating event with the edited fields: the series shifts by as much
 * as the occurrence that started at occurrenceStartTS was moved, then callback runs.
 */
public final class SaveRepeatedEventTask implements Function0 {
    public final EventSaver saver;
    public final Event event;
    public final long occurrenceStartTS;
    public final long occurrenceEndTS;
    public final boolean updateAtCalDAV;
    public final Function0 callback;

    public SaveRepeatedEventTask(EventSaver saver, Event event, long occurrenceStartTS, long occurrenceEndTS,
            boolean updateAtCalDAV, Function0 callback) {
        this.saver = saver;
        this.event = event;
        this.occurrenceStartTS = occurrenceStartTS;
        this.occurrenceEndTS = occurrenceEndTS;
        this.updateAtCalDAV = updateAtCalDAV;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        EventsDao dao = ConfigProvider.getEventsDao(saver.context);
        Event parent = dao.getEventWithId(event.id);
        if (parent != null) {
            // every edited field is stored; the series keeps its first day, moved by as much as this occurrence was
            long duration = event.endTS - event.startTS;
            event.startTS = parent.startTS + event.startTS - occurrenceStartTS;
            event.endTS = event.startTS + duration;
            event.repetitionExceptions = parent.repetitionExceptions;
            saver.updateEvent(event, updateAtCalDAV, true);
        }
        callback.invoke();
        return Unit.INSTANCE;
    }
}

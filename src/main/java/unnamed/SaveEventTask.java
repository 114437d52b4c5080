package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.fossify.calendar.models.Event;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Saves a changed occurrence of a repeating event, then runs callback. Kind 0 (saver first) changes
 * only the occurrence that started at occurrenceTS: the series skips that day and the changed one
 * is stored on its own. Kind 1 (event first) changes this and the later occurrences: the series
 * ends before occurrenceTS and the changed one goes on repeating from its new start.
 */
public final class SaveEventTask implements Function0 {
    public final EventSaver saver;
    public final Event event;
    public final long occurrenceTS;
    public final boolean updateAtCalDAV;
    public final Function0 callback;
    public final byte kind;

    public SaveEventTask(EventSaver saver, Event event, long occurrenceTS, boolean updateAtCalDAV, Function0 callback) {
        this(saver, event, occurrenceTS, updateAtCalDAV, callback, (byte) 0);
    }

    public SaveEventTask(Event event, EventSaver saver, long occurrenceTS, boolean updateAtCalDAV, Function0 callback) {
        this(saver, event, occurrenceTS, updateAtCalDAV, callback, (byte) 1);
    }

    private SaveEventTask(EventSaver saver, Event event, long occurrenceTS, boolean updateAtCalDAV, Function0 callback, byte kind) {
        this.saver = saver;
        this.event = event;
        this.occurrenceTS = occurrenceTS;
        this.updateAtCalDAV = updateAtCalDAV;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Event parent = ConfigProvider.getEventsDao(saver.context).getEventWithId(event.id);
        if (parent != null) {
            Event changed = event.copy();
            changed.id = null;
            // the changed one is an event of its own, with its own import id
            changed.importId = EventSaver.newImportId();
            changed.repetitionExceptions = new ArrayList();
            if (kind == 0) {
                ArrayList exceptions = new ArrayList(parent.repetitionExceptions);
                exceptions.add(Long.valueOf(new DateTime(occurrenceTS * 1000L, DateTimeZone.getDefault()).toString("YYYYMMdd")));
                parent.repetitionExceptions = exceptions;
                changed.repeatInterval = 0;
                changed.repeatRule = 0;
                changed.repeatLimit = 0;
                changed.parentId = parent.id;
            } else {
                if (parent.repeatLimit < 0 && changed.repeatLimit == parent.repeatLimit) {
                    // a count-limited series ends where it ended: the new one's count loses the occurrences before occurrenceTS
                    Event earlier = parent.copy();
                    earlier.repetitionExceptions = new ArrayList();
                    changed.repeatLimit += EventSaver.getOccurrences(earlier, parent.startTS, occurrenceTS - 1).size();
                }
                parent.repeatLimit = occurrenceTS - 1;
            }
            saver.updateEvent(parent, updateAtCalDAV, false);
            saver.insertEvent(changed, updateAtCalDAV && kind == 1, false);
            // a synced series' changed occurrence reaches the device's calendar too, as the series' exception
            if (updateAtCalDAV && kind == 0 && changed.getCalDAVCalendarId() != 0) {
                new CalendarSyncHelper(saver.context, (byte) 14).insertEvent(changed, occurrenceTS);
            }
        }
        callback.invoke();
        return Unit.INSTANCE;
    }
}

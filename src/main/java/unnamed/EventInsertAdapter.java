/*
 * Binds an Event into a prepared SQLite statement. The id and 28 further fields go to parameters 1
 * to 29 in a fixed order, and parameter 30 takes the id again, so the statement's SQL must have 30
 * placeholders in this order. The two list fields pass through the owner's JSON list converter and
 * are stored as text.
 */
package unnamed;

import java.util.List;

import org.fossify.calendar.models.Attendee;
import org.fossify.calendar.models.Event;

public final class EventInsertAdapter extends BaseStatementAdapter {
    public final EventsDao owner;

    public EventInsertAdapter(EventsDao eventsHelper) {
        super((byte)14);
        this.owner = eventsHelper;
    }

    public final void bind(SqliteStatement statement, Object item) {
        Event event = (Event)item;
        Converters converters = this.owner.converters;
        statement.getClass();
        event.getClass();
        Long id = event.getId();
        // A null id is bound as SQL NULL instead of being unboxed, which would throw
        // NullPointerException.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, id);
        }

        // Each parameter position must match the statement's column order. Adding or reordering a
        // field means renumbering every later bind.
        statement.bindLong(2, event.getStartTS());
        statement.bindLong(3, event.getEndTS());
        statement.bindText(4, event.getTitle());
        statement.bindText(5, event.getLocation());
        statement.bindText(6, event.getDescription());
        statement.bindLong(7, event.getReminder1Minutes());
        statement.bindLong(8, event.getReminder2Minutes());
        statement.bindLong(9, event.getReminder3Minutes());
        statement.bindLong(10, event.getReminder1Type());
        statement.bindLong(11, event.getReminder2Type());
        statement.bindLong(12, event.getReminder3Type());
        statement.bindLong(13, event.getRepeatInterval());
        statement.bindLong(14, event.getRepeatRule());
        statement.bindLong(15, event.getRepeatLimit());
        List<String> repetitionExceptions = event.getRepetitionExceptions();
        // getClass() makes a null list fail with NullPointerException before serialization.
        repetitionExceptions.getClass();
        // The converter is cast to JsonListConverter, and the whole list becomes one JSON text
        // value.
        statement.bindText(16, ((JsonListConverter)converters.typeConverter).toJson(repetitionExceptions));
        List<Attendee> attendees = event.getAttendees();
        attendees.getClass();
        statement.bindText(17, ((JsonListConverter)converters.typeConverter).toJson(attendees));
        statement.bindText(18, event.getImportId());
        statement.bindText(19, event.getTimeZone());
        statement.bindLong(20, event.getFlags());
        statement.bindLong(21, event.getCalendarId());
        statement.bindLong(22, event.getParentId());
        statement.bindLong(23, event.getLastUpdated());
        statement.bindText(24, event.getSource());
        statement.bindLong(25, event.getAvailability());
        statement.bindLong(26, event.getAccessLevel());
        statement.bindLong(27, event.getColor());
        statement.bindLong(28, event.getType());
        statement.bindLong(29, event.getStatus());
        // The id is read again for the last parameter, and a null id binds NULL here as well.
        Long whereId = event.getId();
        if (whereId == null) {
            statement.bindNull(30);
        } else {
            statement.bindLong(30, whereId);
        }

    }
}

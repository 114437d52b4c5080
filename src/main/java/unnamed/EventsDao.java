/*
 * Reads and writes the events and event_types (calendar) tables of the given database. Simple
 * statements run inline: prepare, bind 1-based parameters, step, and close in a finally block so
 * the statement is released even when a step throws. Queries filtered by a list of ids build their
 * "IN (...)" clause from placeholders and, when they return events, pass the SQL and a copy of the
 * ids to a query object invoked on the same database. Inserts read last_insert_rowid() right after
 * the insert runs, and event list columns are written as JSON through the shared converters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.fossify.calendar.models.CalendarEntity;
import org.fossify.calendar.models.Event;

/**
 * The events table's queries, run on the app's database.
 */
public final class EventsDao {
    /**
     * Every statement and query object in this class runs on this one database, which also makes
     * last_insert_rowid() refer to the insert just performed.
     */
    public final Database database;
    /**
     * Its Gson instance turns the repetition exception and attendee lists into JSON text for
     * insertEvent.
     */
    public final Converters converters = new Converters();

    public EventsDao(Database database) {
        this.database = database;
    }

    /** Events that don't repeat and overlap [fromTS, toTS]. */
    public List<Event> getOneTimeEventsFromTo(long toTS, long fromTS) {
        return (List<Event>) new EventFetcher(toTS, fromTS, this, (byte) 1).invoke(database);
    }

    /** "?, ?, ?" with one placeholder for each id. */
    private static String placeholders(List<Long> ids) {
        StringBuilder builder = new StringBuilder();
        // For three ids, i = 0 gives "?" and i = 1 and 2 each append ", ?", giving "?, ?, ?". An
        // empty list gives "", which is why the delete and child lookups return before building
        // SQL.
        for (int i = 0; i < ids.size(); i++) {
            builder.append(i == 0 ? "?" : ", ?");
        }
        return builder.toString();
    }

    /** Events that don't repeat, overlap [fromTS, toTS] and belong to one of the calendars. */
    public List<Event> getOneTimeEventsFromToWithTypes(long toTS, long fromTS, List<Long> calendarIds) {
        // The overlap test keeps an event when it starts no later than one bound and ends no
        // earlier than the other; repeat_interval = 0 limits it to one-time events.
        String sql = "SELECT * FROM events WHERE start_ts <= ? AND end_ts >= ? AND repeat_interval = 0 AND event_type IN ("
                + placeholders(calendarIds) + ")";
        // new ArrayList(calendarIds) copies the ids, so later changes to the caller's list do not
        // reach the query arguments.
        return (List<Event>) new EventLoader(sql, toTS, fromTS, new ArrayList(calendarIds), this, (byte) 0).invoke(database);
    }

    /** Repeating events of the calendars that start by toTS. */
    public List<Event> getRepeatableEventsWithTypes(long toTS, List<Long> calendarIds) {
        // Only the start is bounded here, since a repeating event's row does not limit where its
        // later occurrences fall.
        String sql = "SELECT * FROM events WHERE start_ts <= ? AND repeat_interval != 0 AND event_type IN ("
                + placeholders(calendarIds) + ")";
        return (List<Event>) new EventListQuery(sql, toTS, new ArrayList(calendarIds), this, (byte) 0).invoke(database);
    }

    /**
     * Events that don't repeat, overlap [fromTS, toTS], belong to one of the calendars and whose
     * title, location or description is LIKE the pattern.
     */
    public List<Event> getOneTimeEventsFromToWithTypesForSearch(long toTS, long fromTS, List<Long> calendarIds, String pattern) {
        // The placeholders run in SQL order: two timestamps, one per calendar id, then three LIKE
        // patterns. With 2 ids that is 7 placeholders, the patterns at 5 to 7, which is why the id
        // count travels with the query.
        String sql = "SELECT * FROM events WHERE start_ts <= ? AND end_ts >= ? AND repeat_interval = 0 AND event_type IN ("
                + placeholders(calendarIds) + ") AND (title LIKE ? OR location LIKE ? OR description LIKE ?)";
        // The pattern is used as written, so any % or _ wildcards must already be in it.
        return (List<Event>) new EventQuery(sql, toTS, fromTS, new ArrayList(calendarIds), calendarIds.size(), pattern, this).invoke(database);
    }

    /** Repeating events of the calendars that start by toTS and whose title, location or description is LIKE the pattern. */
    public List<Event> getRepeatableEventsWithTypesForSearch(long toTS, List<Long> calendarIds, String pattern) {
        // With n calendar ids this statement has 1 + n + 3 placeholders: toTS, the ids, then the
        // same pattern for title, location and description.
        String sql = "SELECT * FROM events WHERE start_ts <= ? AND repeat_interval != 0 AND event_type IN ("
                + placeholders(calendarIds) + ") AND (title LIKE ? OR location LIKE ? OR description LIKE ?)";
        return (List<Event>) new EventLoadingTask(sql, toTS, new ArrayList(calendarIds), calendarIds.size(), pattern, this).invoke(database);
    }

    /** The repeating event with that id, if it starts by toTS. */
    public List<Event> getRepeatableEventsWithId(long id, long toTS) {
        return (List<Event>) new EventFetcher(id, toTS, this, (byte) 0).invoke(database);
    }

    /** The event with that id, or null. */
    public Event getEventWithId(long id) {
        // Only the first row is returned, so a second row with the same id would be ignored.
        List<Event> events = (List<Event>) new EventsQuery("SELECT * FROM events WHERE id = ?", id, new ArrayList(), this).invoke(database);
        return events.isEmpty() ? null : events.get(0);
    }

    /** Every calendar (event type), by title. */
    public ArrayList<CalendarEntity> getCalendars() {
        ArrayList<CalendarEntity> calendars = new ArrayList<>();
        SqliteStatement statement = database.prepare("SELECT * FROM event_types ORDER BY title");
        try {
            // Column positions are looked up once by name before the loop, so the row reads do not
            // depend on the table's column order.
            int id = CursorColumns.columnIndex(statement, "id");
            int title = CursorColumns.columnIndex(statement, "title");
            int color = CursorColumns.columnIndex(statement, "color");
            int caldavCalendarId = CursorColumns.columnIndex(statement, "caldav_calendar_id");
            int caldavDisplayName = CursorColumns.columnIndex(statement, "caldav_display_name");
            int caldavEmail = CursorColumns.columnIndex(statement, "caldav_email");
            int type = CursorColumns.columnIndex(statement, "type");
            while (statement.step()) {
                // color, caldav_calendar_id and type are read as longs and narrowed to int for
                // CalendarEntity.
                calendars.add(new CalendarEntity(statement.getLong(id), statement.getText(title), (int) statement.getLong(color),
                        (int) statement.getLong(caldavCalendarId), statement.getText(caldavDisplayName),
                        statement.getText(caldavEmail), (int) statement.getLong(type)));
            }
        } finally {
            statement.close();
        }
        return calendars;
    }

    /** Stores a new event and returns its id. */
    public long insertEvent(Event event) {
        // The 28 columns leave out id, so the database assigns it; the order of names here must
        // match the bind indices in bindEvent.
        SqliteStatement statement = database.prepare("INSERT INTO events (start_ts, end_ts, title, location, description,"
                + " reminder_1_minutes, reminder_2_minutes, reminder_3_minutes, reminder_1_type, reminder_2_type, reminder_3_type,"
                + " repeat_interval, repeat_rule, repeat_limit, repetition_exceptions, attendees, import_id, time_zone, flags,"
                + " event_type, parent_id, last_updated, source, availability, access_level, color, type, status)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        try {
            bindEvent(statement, event);
            // The insert has to step before last_insert_rowid() is read, or the id of an earlier
            // insert would be returned.
            statement.step();
        } finally {
            statement.close();
        }
        SqliteStatement lastId = database.prepare("SELECT last_insert_rowid()");
        try {
            lastId.step();
            // The new id is also written back into the passed event, so the caller's object
            // matches its row.
            event.id = lastId.getLong(0);
            return event.id;
        } finally {
            lastId.close();
        }
    }

    /** Writes every column of the event to its row, through the events table's update adapter. */
    public void updateEvent(Event event) {
        // The SQL has 30 placeholders: id first, the 28 data columns, then the id again for WHERE.
        // UPDATE OR ABORT cancels this statement's changes if a constraint fails.
        new EventInsertAdapter(this).handle(database, "UPDATE OR ABORT events SET id = ?, start_ts = ?, end_ts = ?, title = ?, location = ?,"
                + " description = ?, reminder_1_minutes = ?, reminder_2_minutes = ?, reminder_3_minutes = ?, reminder_1_type = ?,"
                + " reminder_2_type = ?, reminder_3_type = ?, repeat_interval = ?, repeat_rule = ?, repeat_limit = ?,"
                + " repetition_exceptions = ?, attendees = ?, import_id = ?, time_zone = ?, flags = ?, event_type = ?, parent_id = ?,"
                + " last_updated = ?, source = ?, availability = ?, access_level = ?, color = ?, type = ?, status = ? WHERE id = ?", event);
    }

    /** The calendar (event_types row) with that id, or null. */
    public CalendarEntity getById(long id) {
        // Loads every calendar on each call and scans them in title order, returning the first
        // with a matching id.
        for (CalendarEntity calendar : getCalendars()) {
            // getId() can be null, and this check comes first so the comparison with the primitive
            // id never unboxes a null.
            if (calendar.getId() != null && calendar.getId() == id) {
                return calendar;
            }
        }
        return null;
    }

    private void bindEvent(SqliteStatement statement, Event event) {
        // Indices 1 to 28 follow the column list in insertEvent one to one; adding a column means
        // changing both places together.
        statement.bindLong(1, event.startTS);
        statement.bindLong(2, event.endTS);
        statement.bindText(3, event.title);
        statement.bindText(4, event.location);
        statement.bindText(5, event.description);
        statement.bindLong(6, event.reminder1Minutes);
        statement.bindLong(7, event.reminder2Minutes);
        statement.bindLong(8, event.reminder3Minutes);
        statement.bindLong(9, event.reminder1Type);
        statement.bindLong(10, event.reminder2Type);
        statement.bindLong(11, event.reminder3Type);
        statement.bindLong(12, event.repeatInterval);
        statement.bindLong(13, event.repeatRule);
        statement.bindLong(14, event.repeatLimit);
        // A null list is stored as an empty JSON array "[]" instead of the text "null".
        statement.bindText(15, converters.gson.toJson(event.repetitionExceptions == null ? new ArrayList() : event.repetitionExceptions));
        statement.bindText(16, converters.gson.toJson(event.attendees == null ? new ArrayList() : event.attendees));
        statement.bindText(17, event.importId);
        statement.bindText(18, event.timeZone);
        statement.bindLong(19, event.flags);
        statement.bindLong(20, event.eventType);
        statement.bindLong(21, event.parentId);
        statement.bindLong(22, event.lastUpdated);
        statement.bindText(23, event.source);
        statement.bindLong(24, event.availability);
        statement.bindLong(25, event.accessLevel);
        statement.bindLong(26, event.color);
        statement.bindLong(27, event.type);
        statement.bindLong(28, event.status);
    }

    /** Writes the calendar's title, color and provider fields to its row. */
    public void updateCalendar(CalendarEntity calendar) {
        SqliteStatement statement = database.prepare("UPDATE event_types SET title = ?, color = ?, caldav_calendar_id = ?,"
                + " caldav_display_name = ?, caldav_email = ?, type = ? WHERE id = ?");
        try {
            statement.bindText(1, calendar.getTitle());
            statement.bindLong(2, calendar.getColor());
            statement.bindLong(3, calendar.getCaldavCalendarId());
            statement.bindText(4, calendar.getCaldavDisplayName());
            statement.bindText(5, calendar.getCaldavEmail());
            statement.bindLong(6, calendar.getType());
            // The id goes to the last placeholder, the WHERE clause; if no row has it, the
            // statement changes nothing.
            statement.bindLong(7, calendar.getId());
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** Deletes the events with those ids. */
    public void deleteEvents(List<Long> ids) {
        // An empty list returns before any SQL is prepared, since placeholders would give an empty
        // IN list.
        if (ids.isEmpty()) {
            return;
        }
        SqliteStatement statement = database.prepare("DELETE FROM events WHERE id IN (" + placeholders(ids) + ")");
        try {
            for (int i = 0; i < ids.size(); i++) {
                // SQL parameters start at 1, hence i + 1. For ids [5, 9] the SQL is "IN (?, ?)"
                // with 5 bound to 1 and 9 to 2.
                statement.bindLong(i + 1, ids.get(i));
            }
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** The ids of the events whose parent is one of those ids. */
    public List<Long> getChildIds(List<Long> parentIds) {
        ArrayList<Long> ids = new ArrayList<>();
        // Returns a new empty list, not null, when there are no parents to look up.
        if (parentIds.isEmpty()) {
            return ids;
        }
        // Finds only direct children: rows whose parent_id is one of the given ids, not children
        // of those children.
        SqliteStatement statement = database.prepare("SELECT id FROM events WHERE parent_id IN (" + placeholders(parentIds) + ")");
        try {
            for (int i = 0; i < parentIds.size(); i++) {
                statement.bindLong(i + 1, parentIds.get(i));
            }
            while (statement.step()) {
                ids.add(statement.getLong(0));
            }
        } finally {
            statement.close();
        }
        return ids;
    }

    /** Stores a new calendar (event_types row) and returns its id. */
    public long insertCalendar(CalendarEntity calendar) {
        SqliteStatement statement = database.prepare("INSERT INTO event_types (title, color, caldav_calendar_id,"
                + " caldav_display_name, caldav_email, type) VALUES (?, ?, ?, ?, ?, ?)");
        try {
            statement.bindText(1, calendar.getTitle());
            statement.bindLong(2, calendar.getColor());
            statement.bindLong(3, calendar.getCaldavCalendarId());
            statement.bindText(4, calendar.getCaldavDisplayName());
            statement.bindText(5, calendar.getCaldavEmail());
            statement.bindLong(6, calendar.getType());
            statement.step();
        } finally {
            statement.close();
        }
        // Unlike insertEvent, the new id is only returned and not written back into the calendar
        // object.
        SqliteStatement lastId = database.prepare("SELECT last_insert_rowid()");
        try {
            lastId.step();
            return lastId.getLong(0);
        } finally {
            lastId.close();
        }
    }

    /** The ids of the events of the calendar with that id. */
    public List<Long> getCalendarEventIds(long calendarId) {
        ArrayList<Long> ids = new ArrayList<>();
        // The event_type column of events holds the id of the row's calendar.
        SqliteStatement statement = database.prepare("SELECT id FROM events WHERE event_type = ?");
        try {
            statement.bindLong(1, calendarId);
            while (statement.step()) {
                ids.add(statement.getLong(0));
            }
        } finally {
            statement.close();
        }
        return ids;
    }

    /** Moves the events of the calendar with id from to the calendar with id to. */
    public void moveCalendarEvents(long from, long to) {
        SqliteStatement statement = database.prepare("UPDATE events SET event_type = ? WHERE event_type = ?");
        try {
            // to fills the SET placeholder and from the WHERE one; swapping them would move events
            // the other way.
            statement.bindLong(1, to);
            statement.bindLong(2, from);
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** Deletes the calendar (event_types row) with that id. */
    public void deleteCalendar(long id) {
        // Only the event_types row is deleted here; moveCalendarEvents or deleteEvents deal with
        // the events rows.
        SqliteStatement statement = database.prepare("DELETE FROM event_types WHERE id = ?");
        try {
            statement.bindLong(1, id);
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** Deletes the calendars that mirror the device calendars with those ids. */
    public void deleteCalendars(List<Integer> caldavCalendarIds) {
        // An empty list returns early, as in deleteEvents.
        if (caldavCalendarIds.isEmpty()) {
            return;
        }
        SqliteStatement statement = database.prepare("DELETE FROM event_types WHERE caldav_calendar_id IN ("
                + placeholders((List) caldavCalendarIds) + ")");
        try {
            for (int i = 0; i < caldavCalendarIds.size(); i++) {
                // Each Integer is widened to long when bound.
                statement.bindLong(i + 1, caldavCalendarIds.get(i));
            }
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** Every event and task of the calendars. */
    public List<Event> getEventsOfCalendars(List<Long> calendarIds) {
        // Every row of the listed calendars is returned, whatever its repeat_interval, so both
        // one-time and repeating rows come back.
        String sql = "SELECT * FROM events WHERE event_type IN (" + placeholders(calendarIds) + ")";
        return (List<Event>) new TaggedContinuation(sql, new ArrayList(calendarIds), this, (byte) 7).invoke(database);
    }

    /** The event (not task) imported with that import id, or null. */
    public Event getEventWithImportId(String importId) {
        // The query object returns at most one Event, which this method casts from its result.
        return (Event) new EventQueryFunction(importId, this, (byte) 0).invoke(database);
    }
}

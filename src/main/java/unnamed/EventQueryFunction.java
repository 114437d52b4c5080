/*
 * Reads events from the events table of the Database passed to invoke, and the type byte picks the
 * query. Type 0 looks up one event by import id, and any other value lists every event with the
 * given source. Both queries keep only rows whose type column is 0. Each branch prepares a
 * statement, binds the key and resolves all column indexes by name. It then turns the rows into
 * Event objects, decoding repetition exceptions and attendees through the holder's converters, and
 * closes the statement in finally.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.fossify.calendar.models.Event;

public final class EventQueryFunction implements ResultFunction {
    /**
     * Picks the query in invoke: 0 for the single lookup by import id, anything else for the list
     * by source.
     */
    public final byte type;
    /**
     * The value bound to the only placeholder: an import id for type 0, a source string otherwise.
     */
    public final java.lang.String key;
    /**
     * Supplies the converters that decode the repetition exceptions and attendees text columns.
     */
    public final EventsDao holder;

    public EventQueryFunction(java.lang.String key, EventsDao holder, byte type) {
        this.type = type;
        this.key = key;
        this.holder = holder;
    }

    /**
     * Expects obj to be a Database. It returns an Event or null for type 0, and an ArrayList of
     * Event, possibly empty, for any other type.
     */
    @Override
    public final Object invoke(Object obj) {
        java.lang.Long id;
        switch (this.type) {
            case 0: {
                java.lang.String importId = this.key;
                // The converters are read from the holder on every call, so the holder must
                // already have them when invoke runs.
                Converters converters = this.holder.converters;
                Database database = (Database) obj;
                // The type = 0 filter is part of the SQL, so rows with any other type value are
                // never returned, whatever import id is bound.
                SqliteStatement statement = database.prepare("SELECT * FROM events WHERE import_id = ? AND type = 0");
                try {
                    // Parameter positions are 1-based, and position 1 is the only placeholder.
                    statement.bindText(1, importId);
                    // Indexes are resolved by column name once, before stepping, so the column
                    // order of SELECT * does not matter; every later read reuses these numbers.
                    int idColumn = CursorColumns.columnIndex(statement, "id");
                    int startTsColumn = CursorColumns.columnIndex(statement, "start_ts");
                    int endTsColumn = CursorColumns.columnIndex(statement, "end_ts");
                    int titleColumn = CursorColumns.columnIndex(statement, "title");
                    int locationColumn = CursorColumns.columnIndex(statement, "location");
                    int descriptionColumn = CursorColumns.columnIndex(statement, "description");
                    int reminder1MinutesColumn = CursorColumns.columnIndex(statement, "reminder_1_minutes");
                    int reminder2MinutesColumn = CursorColumns.columnIndex(statement, "reminder_2_minutes");
                    int reminder3MinutesColumn = CursorColumns.columnIndex(statement, "reminder_3_minutes");
                    int reminder1TypeColumn = CursorColumns.columnIndex(statement, "reminder_1_type");
                    int reminder2TypeColumn = CursorColumns.columnIndex(statement, "reminder_2_type");
                    int reminder3TypeColumn = CursorColumns.columnIndex(statement, "reminder_3_type");
                    int repeatIntervalColumn = CursorColumns.columnIndex(statement, "repeat_interval");
                    int repeatRuleColumn = CursorColumns.columnIndex(statement, "repeat_rule");
                    int repeatLimitColumn = CursorColumns.columnIndex(statement, "repeat_limit");
                    int repetitionExceptionsColumn = CursorColumns.columnIndex(statement, "repetition_exceptions");
                    int attendeesColumn = CursorColumns.columnIndex(statement, "attendees");
                    int importIdColumn = CursorColumns.columnIndex(statement, "import_id");
                    int timeZoneColumn = CursorColumns.columnIndex(statement, "time_zone");
                    int flagsColumn = CursorColumns.columnIndex(statement, "flags");
                    int eventTypeColumn = CursorColumns.columnIndex(statement, "event_type");
                    int parentIdColumn = CursorColumns.columnIndex(statement, "parent_id");
                    int lastUpdatedColumn = CursorColumns.columnIndex(statement, "last_updated");
                    int sourceColumn = CursorColumns.columnIndex(statement, "source");
                    int availabilityColumn = CursorColumns.columnIndex(statement, "availability");
                    int accessLevelColumn = CursorColumns.columnIndex(statement, "access_level");
                    int colorColumn = CursorColumns.columnIndex(statement, "color");
                    int typeColumn = CursorColumns.columnIndex(statement, "type");
                    int statusColumn = CursorColumns.columnIndex(statement, "status");
                    // Stays null when the query yields no row, and the caller then receives null.
                    Event event = null;
                    // Only the first matching row is read; any further rows with the same import
                    // id are ignored.
                    if (statement.step()) {
                        // The id stays nullable: a NULL id column becomes a null Long, not 0.
                        if (statement.isNull(idColumn)) {
                            id = null;
                        } else {
                            id = java.lang.Long.valueOf(statement.getLong(idColumn));
                        }
                        long startTs = statement.getLong(startTsColumn);
                        long endTs = statement.getLong(endTsColumn);
                        String title = statement.getText(titleColumn);
                        String location = statement.getText(locationColumn);
                        String description = statement.getText(descriptionColumn);
                        // Integer columns are read as long and narrowed with a cast, which keeps
                        // only the low 32 bits; for example 4294967297 becomes 1.
                        int reminder1Minutes = (int) statement.getLong(reminder1MinutesColumn);
                        int reminder2Minutes = (int) statement.getLong(reminder2MinutesColumn);
                        int reminder3Minutes = (int) statement.getLong(reminder3MinutesColumn);
                        int reminder1Type = (int) statement.getLong(reminder1TypeColumn);
                        int reminder2Type = (int) statement.getLong(reminder2TypeColumn);
                        int reminder3Type = (int) statement.getLong(reminder3TypeColumn);
                        int repeatInterval = (int) statement.getLong(repeatIntervalColumn);
                        int repeatRule = (int) statement.getLong(repeatRuleColumn);
                        long repeatLimit = statement.getLong(repeatLimitColumn);
                        // A NULL repetition_exceptions column reaches the converter as null
                        // instead of being read as text.
                        List repetitionExceptions = converters.stringToLongList(statement.isNull(repetitionExceptionsColumn) ? null : statement.getText(repetitionExceptionsColumn));
                        // The attendees text goes to the converter as read, with no NULL check.
                        List attendees = converters.stringToAttendees(statement.getText(attendeesColumn));
                        String eventImportId = statement.getText(importIdColumn);
                        String timeZone = statement.getText(timeZoneColumn);
                        int flags = (int) statement.getLong(flagsColumn);
                        long eventType = statement.getLong(eventTypeColumn);
                        long parentId = statement.getLong(parentIdColumn);
                        long lastUpdated = statement.getLong(lastUpdatedColumn);
                        String source = statement.getText(sourceColumn);
                        int availability = (int) statement.getLong(availabilityColumn);
                        int accessLevel = (int) statement.getLong(accessLevelColumn);
                        int color = (int) statement.getLong(colorColumn);
                        int type = (int) statement.getLong(typeColumn);
                        int status = (int) statement.getLong(statusColumn);
                        // The arguments must follow the Event constructor's order exactly. Many
                        // neighbouring parameters share int or long, so a swap would still
                        // compile.
                        event = new Event(id, startTs, endTs, title, location, description, reminder1Minutes, reminder2Minutes, reminder3Minutes, reminder1Type, reminder2Type, reminder3Type, repeatInterval, repeatRule, repeatLimit, repetitionExceptions, attendees, eventImportId, timeZone, flags, eventType, parentId, lastUpdated, source, availability, accessLevel, color, type, status);
                    }
                    return event;
                } finally {
                    statement.close();
                }
            }
            // Every type other than 0 comes here and matches events by source instead of by import
            // id.
            default: {
                java.lang.String source = this.key;
                Converters converters = this.holder.converters;
                Database database = (Database) obj;
                SqliteStatement statement = database.prepare("SELECT * FROM events WHERE source = ? AND type = 0");
                try {
                    statement.bindText(1, source);
                    int idColumn = CursorColumns.columnIndex(statement, "id");
                    int startTsColumn = CursorColumns.columnIndex(statement, "start_ts");
                    int endTsColumn = CursorColumns.columnIndex(statement, "end_ts");
                    int titleColumn = CursorColumns.columnIndex(statement, "title");
                    int locationColumn = CursorColumns.columnIndex(statement, "location");
                    int descriptionColumn = CursorColumns.columnIndex(statement, "description");
                    int reminder1MinutesColumn = CursorColumns.columnIndex(statement, "reminder_1_minutes");
                    int reminder2MinutesColumn = CursorColumns.columnIndex(statement, "reminder_2_minutes");
                    int reminder3MinutesColumn = CursorColumns.columnIndex(statement, "reminder_3_minutes");
                    int reminder1TypeColumn = CursorColumns.columnIndex(statement, "reminder_1_type");
                    int reminder2TypeColumn = CursorColumns.columnIndex(statement, "reminder_2_type");
                    int reminder3TypeColumn = CursorColumns.columnIndex(statement, "reminder_3_type");
                    int repeatIntervalColumn = CursorColumns.columnIndex(statement, "repeat_interval");
                    int repeatRuleColumn = CursorColumns.columnIndex(statement, "repeat_rule");
                    int repeatLimitColumn = CursorColumns.columnIndex(statement, "repeat_limit");
                    int repetitionExceptionsColumn = CursorColumns.columnIndex(statement, "repetition_exceptions");
                    int attendeesColumn = CursorColumns.columnIndex(statement, "attendees");
                    int importIdColumn = CursorColumns.columnIndex(statement, "import_id");
                    int timeZoneColumn = CursorColumns.columnIndex(statement, "time_zone");
                    int flagsColumn = CursorColumns.columnIndex(statement, "flags");
                    int eventTypeColumn = CursorColumns.columnIndex(statement, "event_type");
                    int parentIdColumn = CursorColumns.columnIndex(statement, "parent_id");
                    int lastUpdatedColumn = CursorColumns.columnIndex(statement, "last_updated");
                    int sourceColumn = CursorColumns.columnIndex(statement, "source");
                    int availabilityColumn = CursorColumns.columnIndex(statement, "availability");
                    int accessLevelColumn = CursorColumns.columnIndex(statement, "access_level");
                    int colorColumn = CursorColumns.columnIndex(statement, "color");
                    int typeColumn = CursorColumns.columnIndex(statement, "type");
                    int statusColumn = CursorColumns.columnIndex(statement, "status");
                    // Filled in row order. A source with no matching rows gives an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList();
                    // Reads every matching row until step returns false.
                    while (statement.step()) {
                        if (statement.isNull(idColumn)) {
                            id = null;
                        } else {
                            id = java.lang.Long.valueOf(statement.getLong(idColumn));
                        }
                        // Builds each Event inline with the same column mapping and conversions as
                        // the single-row branch, so a change to one mapping must be repeated in
                        // the other.
                        arrayList.add(new Event(id, statement.getLong(startTsColumn), statement.getLong(endTsColumn), statement.getText(titleColumn), statement.getText(locationColumn), statement.getText(descriptionColumn), (int) statement.getLong(reminder1MinutesColumn), (int) statement.getLong(reminder2MinutesColumn), (int) statement.getLong(reminder3MinutesColumn), (int) statement.getLong(reminder1TypeColumn), (int) statement.getLong(reminder2TypeColumn), (int) statement.getLong(reminder3TypeColumn), (int) statement.getLong(repeatIntervalColumn), (int) statement.getLong(repeatRuleColumn), statement.getLong(repeatLimitColumn), converters.stringToLongList(statement.isNull(repetitionExceptionsColumn) ? null : statement.getText(repetitionExceptionsColumn)), converters.stringToAttendees(statement.getText(attendeesColumn)), statement.getText(importIdColumn), statement.getText(timeZoneColumn), (int) statement.getLong(flagsColumn), statement.getLong(eventTypeColumn), statement.getLong(parentIdColumn), statement.getLong(lastUpdatedColumn), statement.getText(sourceColumn), (int) statement.getLong(availabilityColumn), (int) statement.getLong(accessLevelColumn), (int) statement.getLong(colorColumn), (int) statement.getLong(typeColumn), (int) statement.getLong(statusColumn)));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
        }
    }
}

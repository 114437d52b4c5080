/*
 * Runs one of four fixed SELECT * queries on the events table, chosen by kind, and turns every
 * returned row into an Event. invoke receives the Database as its argument and keeps the EventsDao
 * as state. The DAO's converters parse the repetition_exceptions and attendees text, and every
 * other column is read straight from the statement. Each branch looks up column indexes by name,
 * steps through the rows, builds a new list and closes its statement in a finally block. No query
 * takes parameters, and no result is sorted.
 */
package unnamed;

import java.util.ArrayList;

import org.fossify.calendar.models.Event;

// Reads events from the database; the kind picks the query
public final class EventsByKindQuery implements ResultFunction {
    /**
     * Selects the query in invoke: 0 contact anniversaries, 1 imported events, 2 contact
     * birthdays, and any other value returns rows of type 1.
     */
    public final byte kind;
    /**
     * Supplies the converters that turn the repetition_exceptions and attendees text columns into
     * objects.
     */
    public final EventsDao holder;

    /**
     * The kind is not checked here. Values other than 0, 1 and 2 fall through to the default
     * query.
     */
    public EventsByKindQuery(EventsDao holder, byte kind) {
        // holder is read only for holder.converters inside invoke. The queries run on whatever
        // Database invoke is given, so one instance can be used against any database passed in.
        this.kind = kind;
        this.holder = holder;
    }

    /**
     * Expects obj to be a Database. Any other type fails with ClassCastException before a query
     * runs. Returns a new ArrayList of Event, which is empty when no row matches. Each case opens
     * its own statement and closes it before it returns or throws.
     */
    @Override
    public final Object invoke(Object obj) {
        // Every case builds Events in the same way, and only the WHERE clause differs. A change to
        // the column list or to the Event constructor has to be made in all four copies.
        switch (kind) {
            // Cases 0 and 2 differ only in the source string. Both need an exact match, because
            // SQLite's default = comparison on text is case-sensitive.
            case 0:
                // Matches only rows whose source is exactly 'contact-anniversary' and whose type
                // is 0. Type 1 rows with that source are returned by the default case instead.
                SqliteStatement anniversaryStatement = ((Database) obj).prepare("SELECT * FROM events WHERE source = 'contact-anniversary' AND type = 0");
                // The try opens only after prepare has returned. If prepare throws, there is no
                // statement yet and nothing for the finally block to close.
                try {
                    // Each index is looked up by name once, before stepping. The loop therefore
                    // does not depend on the column order that SELECT * returns.
                    int idColumn = CursorColumns.columnIndex(anniversaryStatement, "id");
                    // start_ts and end_ts stay long. EventSaver.getOccurrences multiplies startTS
                    // by 1000 to get milliseconds, so these columns hold seconds.
                    int startTsColumn = CursorColumns.columnIndex(anniversaryStatement, "start_ts");
                    int endTsColumn = CursorColumns.columnIndex(anniversaryStatement, "end_ts");
                    int titleColumn = CursorColumns.columnIndex(anniversaryStatement, "title");
                    int locationColumn = CursorColumns.columnIndex(anniversaryStatement, "location");
                    int descriptionColumn = CursorColumns.columnIndex(anniversaryStatement, "description");
                    // Each of the three reminders has a minutes column and a type column, paired
                    // by number. The constructor takes the three minutes before the three types.
                    int reminder1MinutesColumn = CursorColumns.columnIndex(anniversaryStatement, "reminder_1_minutes");
                    int reminder2MinutesColumn = CursorColumns.columnIndex(anniversaryStatement, "reminder_2_minutes");
                    int reminder3MinutesColumn = CursorColumns.columnIndex(anniversaryStatement, "reminder_3_minutes");
                    int reminder1TypeColumn = CursorColumns.columnIndex(anniversaryStatement, "reminder_1_type");
                    int reminder2TypeColumn = CursorColumns.columnIndex(anniversaryStatement, "reminder_2_type");
                    int reminder3TypeColumn = CursorColumns.columnIndex(anniversaryStatement, "reminder_3_type");
                    // These feed EventSaver.getOccurrences. An interval of 0 or less yields a
                    // single occurrence, and a negative limit such as -3 stops after three
                    // occurrences.
                    int repeatIntervalColumn = CursorColumns.columnIndex(anniversaryStatement, "repeat_interval");
                    int repeatRuleColumn = CursorColumns.columnIndex(anniversaryStatement, "repeat_rule");
                    int repeatLimitColumn = CursorColumns.columnIndex(anniversaryStatement, "repeat_limit");
                    // Only this text column has its NULL turned into a Java null before
                    // conversion, so stringToLongList receives null for a row without exceptions.
                    int repetitionExceptionsColumn = CursorColumns.columnIndex(anniversaryStatement, "repetition_exceptions");
                    // attendees text goes to stringToAttendees without the isNull check that
                    // repetition_exceptions gets, so the converter sees exactly what getText
                    // returns.
                    int attendeesColumn = CursorColumns.columnIndex(anniversaryStatement, "attendees");
                    int importIdColumn = CursorColumns.columnIndex(anniversaryStatement, "import_id");
                    // EventSaver.getOccurrences passes the event's zone string to
                    // DateTimeZone.forID and falls back to the device zone when the id is not
                    // valid. An unknown value here therefore still lets occurrences be computed.
                    int timeZoneColumn = CursorColumns.columnIndex(anniversaryStatement, "time_zone");
                    int flagsColumn = CursorColumns.columnIndex(anniversaryStatement, "flags");
                    // event_type, like parent_id, stays long rather than being narrowed to int.
                    // EventSaver.save uses it as a calendar id when looking up colours.
                    int eventTypeColumn = CursorColumns.columnIndex(anniversaryStatement, "event_type");
                    int parentIdColumn = CursorColumns.columnIndex(anniversaryStatement, "parent_id");
                    int lastUpdatedColumn = CursorColumns.columnIndex(anniversaryStatement, "last_updated");
                    // In this case every row's source is 'contact-anniversary' and every type is
                    // 0, because the WHERE clause requires both.
                    int sourceColumn = CursorColumns.columnIndex(anniversaryStatement, "source");
                    int availabilityColumn = CursorColumns.columnIndex(anniversaryStatement, "availability");
                    int accessLevelColumn = CursorColumns.columnIndex(anniversaryStatement, "access_level");
                    // color is 0 for an event without a colour of its own. EventSaver.save then
                    // fills in the colour of the calendar whose id equals event_type.
                    int colorColumn = CursorColumns.columnIndex(anniversaryStatement, "color");
                    int typeColumn = CursorColumns.columnIndex(anniversaryStatement, "type");
                    int statusColumn = CursorColumns.columnIndex(anniversaryStatement, "status");
                    // Holds only Event objects.
                    ArrayList events = new ArrayList();
                    // step() advances one row and returns false after the last one, so an empty
                    // result skips the loop.
                    while (anniversaryStatement.step()) {
                        // Only id and repetition_exceptions are checked for NULL. A NULL id
                        // becomes a null Long rather than 0, and the other numeric columns are
                        // read with getLong as they are.
                        Long id = anniversaryStatement.isNull(idColumn) ? null : Long.valueOf(anniversaryStatement.getLong(idColumn));
                        long startTs = anniversaryStatement.getLong(startTsColumn);
                        long endTs = anniversaryStatement.getLong(endTsColumn);
                        // title, location and description pass to the Event exactly as the
                        // statement returns them, with no trimming or NULL handling.
                        String title = anniversaryStatement.getText(titleColumn);
                        String location = anniversaryStatement.getText(locationColumn);
                        String description = anniversaryStatement.getText(descriptionColumn);
                        // The int casts keep only the low 32 bits of the stored value, so
                        // 4294967297 would become 1. These columns must fit in an int.
                        int reminder1Minutes = (int) anniversaryStatement.getLong(reminder1MinutesColumn);
                        // Arguments are positional and must follow the order of the Event
                        // constructor. repeat_limit, event_type, parent_id and last_updated stay
                        // long, and the other numeric columns are narrowed to int.
                        events.add(new Event(id, startTs, endTs, title, location, description, reminder1Minutes, (int) anniversaryStatement.getLong(reminder2MinutesColumn), (int) anniversaryStatement.getLong(reminder3MinutesColumn), (int) anniversaryStatement.getLong(reminder1TypeColumn), (int) anniversaryStatement.getLong(reminder2TypeColumn), (int) anniversaryStatement.getLong(reminder3TypeColumn), (int) anniversaryStatement.getLong(repeatIntervalColumn), (int) anniversaryStatement.getLong(repeatRuleColumn), anniversaryStatement.getLong(repeatLimitColumn), this.holder.converters.stringToLongList(anniversaryStatement.isNull(repetitionExceptionsColumn) ? null : anniversaryStatement.getText(repetitionExceptionsColumn)), this.holder.converters.stringToAttendees(anniversaryStatement.getText(attendeesColumn)), anniversaryStatement.getText(importIdColumn), anniversaryStatement.getText(timeZoneColumn), (int) anniversaryStatement.getLong(flagsColumn), anniversaryStatement.getLong(eventTypeColumn), anniversaryStatement.getLong(parentIdColumn), anniversaryStatement.getLong(lastUpdatedColumn), anniversaryStatement.getText(sourceColumn), (int) anniversaryStatement.getLong(availabilityColumn), (int) anniversaryStatement.getLong(accessLevelColumn), (int) anniversaryStatement.getLong(colorColumn), (int) anniversaryStatement.getLong(typeColumn), (int) anniversaryStatement.getLong(statusColumn)));
                    }
                    // The finally block still closes the statement after this return.
                    return events;
                } finally {
                    // This runs both on return and on any exception thrown while reading a row.
                    // Once the query has returned, the statement is not left open.
                    anniversaryStatement.close();
                }
            // Events given an id by EventSaver.newImportId carry a non-empty import_id, so they
            // match here along with imported ones. source and type are not filtered.
            case 1:
                // Matches rows with a non-empty import_id. A NULL import_id compares as NULL
                // rather than true, so those rows are excluded as well.
                SqliteStatement importedStatement = ((Database) obj).prepare("SELECT * FROM events WHERE import_id != \"\"");
                // In the query, "" is a double-quoted identifier. With no column of that name,
                // SQLite reads it as the empty string literal, so the condition compares import_id
                // with ''.
                try {
                    // These locals share their names with case 0's but belong to this try block.
                    // They are looked up again for this statement.
                    int idColumn = CursorColumns.columnIndex(importedStatement, "id");
                    int startTsColumn = CursorColumns.columnIndex(importedStatement, "start_ts");
                    int endTsColumn = CursorColumns.columnIndex(importedStatement, "end_ts");
                    int titleColumn = CursorColumns.columnIndex(importedStatement, "title");
                    int locationColumn = CursorColumns.columnIndex(importedStatement, "location");
                    int descriptionColumn = CursorColumns.columnIndex(importedStatement, "description");
                    int reminder1MinutesColumn = CursorColumns.columnIndex(importedStatement, "reminder_1_minutes");
                    int reminder2MinutesColumn = CursorColumns.columnIndex(importedStatement, "reminder_2_minutes");
                    int reminder3MinutesColumn = CursorColumns.columnIndex(importedStatement, "reminder_3_minutes");
                    int reminder1TypeColumn = CursorColumns.columnIndex(importedStatement, "reminder_1_type");
                    int reminder2TypeColumn = CursorColumns.columnIndex(importedStatement, "reminder_2_type");
                    int reminder3TypeColumn = CursorColumns.columnIndex(importedStatement, "reminder_3_type");
                    int repeatIntervalColumn = CursorColumns.columnIndex(importedStatement, "repeat_interval");
                    int repeatRuleColumn = CursorColumns.columnIndex(importedStatement, "repeat_rule");
                    int repeatLimitColumn = CursorColumns.columnIndex(importedStatement, "repeat_limit");
                    int repetitionExceptionsColumn = CursorColumns.columnIndex(importedStatement, "repetition_exceptions");
                    int attendeesColumn = CursorColumns.columnIndex(importedStatement, "attendees");
                    int importIdColumn = CursorColumns.columnIndex(importedStatement, "import_id");
                    int timeZoneColumn = CursorColumns.columnIndex(importedStatement, "time_zone");
                    int flagsColumn = CursorColumns.columnIndex(importedStatement, "flags");
                    int eventTypeColumn = CursorColumns.columnIndex(importedStatement, "event_type");
                    int parentIdColumn = CursorColumns.columnIndex(importedStatement, "parent_id");
                    int lastUpdatedColumn = CursorColumns.columnIndex(importedStatement, "last_updated");
                    int sourceColumn = CursorColumns.columnIndex(importedStatement, "source");
                    int availabilityColumn = CursorColumns.columnIndex(importedStatement, "availability");
                    int accessLevelColumn = CursorColumns.columnIndex(importedStatement, "access_level");
                    int colorColumn = CursorColumns.columnIndex(importedStatement, "color");
                    int typeColumn = CursorColumns.columnIndex(importedStatement, "type");
                    int statusColumn = CursorColumns.columnIndex(importedStatement, "status");
                    // The raw ArrayList holds Event objects. invoke returns it as Object, so a
                    // caller must cast it to the list type it expects.
                    ArrayList events = new ArrayList();
                    // Rows arrive in whatever order SQLite returns them, since the query has no
                    // ORDER BY. EventSaver.save sorts its own result with EVENT_ORDER, but nothing
                    // here sorts.
                    while (importedStatement.step()) {
                        // A row whose id is NULL still becomes an Event with a null id.
                        // EventSaver.insertEvent treats a null id as a new row to insert.
                        Long id = importedStatement.isNull(idColumn) ? null : Long.valueOf(importedStatement.getLong(idColumn));
                        long startTs = importedStatement.getLong(startTsColumn);
                        long endTs = importedStatement.getLong(endTsColumn);
                        String title = importedStatement.getText(titleColumn);
                        String location = importedStatement.getText(locationColumn);
                        String description = importedStatement.getText(descriptionColumn);
                        // Only the first reminder's minutes go through a local variable. The other
                        // numeric columns are read inline in the constructor call, with the same
                        // narrowing.
                        int reminder1Minutes = (int) importedStatement.getLong(reminder1MinutesColumn);
                        // repeat_interval is narrowed to int. EventSaver's largest interval
                        // constant, YEAR at 31536000 seconds, is far below the int limit of
                        // 2147483647, so such intervals keep their value.
                        events.add(new Event(id, startTs, endTs, title, location, description, reminder1Minutes, (int) importedStatement.getLong(reminder2MinutesColumn), (int) importedStatement.getLong(reminder3MinutesColumn), (int) importedStatement.getLong(reminder1TypeColumn), (int) importedStatement.getLong(reminder2TypeColumn), (int) importedStatement.getLong(reminder3TypeColumn), (int) importedStatement.getLong(repeatIntervalColumn), (int) importedStatement.getLong(repeatRuleColumn), importedStatement.getLong(repeatLimitColumn), this.holder.converters.stringToLongList(importedStatement.isNull(repetitionExceptionsColumn) ? null : importedStatement.getText(repetitionExceptionsColumn)), this.holder.converters.stringToAttendees(importedStatement.getText(attendeesColumn)), importedStatement.getText(importIdColumn), importedStatement.getText(timeZoneColumn), (int) importedStatement.getLong(flagsColumn), importedStatement.getLong(eventTypeColumn), importedStatement.getLong(parentIdColumn), importedStatement.getLong(lastUpdatedColumn), importedStatement.getText(sourceColumn), (int) importedStatement.getLong(availabilityColumn), (int) importedStatement.getLong(accessLevelColumn), (int) importedStatement.getLong(colorColumn), (int) importedStatement.getLong(typeColumn), (int) importedStatement.getLong(statusColumn)));
                    }
                    // With no imported events the loop never runs, and this returns an empty list,
                    // not null.
                    return events;
                } finally {
                    // Each case closes only the statement it prepared itself, because no statement
                    // is shared between cases.
                    importedStatement.close();
                }
            // Every case ends by returning inside its try, so control never falls through into the
            // next case even though there are no break statements.
            case 2:
                // Works like the anniversary case, but for source 'contact-birthday'. Again, only
                // type 0 rows match.
                SqliteStatement birthdayStatement = ((Database) obj).prepare("SELECT * FROM events WHERE source = 'contact-birthday' AND type = 0");
                // As in case 0, a failing prepare, such as one on a missing events table, throws
                // before the try, so the finally block is never reached.
                try {
                    int idColumn = CursorColumns.columnIndex(birthdayStatement, "id");
                    int startTsColumn = CursorColumns.columnIndex(birthdayStatement, "start_ts");
                    int endTsColumn = CursorColumns.columnIndex(birthdayStatement, "end_ts");
                    int titleColumn = CursorColumns.columnIndex(birthdayStatement, "title");
                    int locationColumn = CursorColumns.columnIndex(birthdayStatement, "location");
                    int descriptionColumn = CursorColumns.columnIndex(birthdayStatement, "description");
                    int reminder1MinutesColumn = CursorColumns.columnIndex(birthdayStatement, "reminder_1_minutes");
                    int reminder2MinutesColumn = CursorColumns.columnIndex(birthdayStatement, "reminder_2_minutes");
                    int reminder3MinutesColumn = CursorColumns.columnIndex(birthdayStatement, "reminder_3_minutes");
                    int reminder1TypeColumn = CursorColumns.columnIndex(birthdayStatement, "reminder_1_type");
                    int reminder2TypeColumn = CursorColumns.columnIndex(birthdayStatement, "reminder_2_type");
                    int reminder3TypeColumn = CursorColumns.columnIndex(birthdayStatement, "reminder_3_type");
                    int repeatIntervalColumn = CursorColumns.columnIndex(birthdayStatement, "repeat_interval");
                    int repeatRuleColumn = CursorColumns.columnIndex(birthdayStatement, "repeat_rule");
                    int repeatLimitColumn = CursorColumns.columnIndex(birthdayStatement, "repeat_limit");
                    int repetitionExceptionsColumn = CursorColumns.columnIndex(birthdayStatement, "repetition_exceptions");
                    int attendeesColumn = CursorColumns.columnIndex(birthdayStatement, "attendees");
                    int importIdColumn = CursorColumns.columnIndex(birthdayStatement, "import_id");
                    int timeZoneColumn = CursorColumns.columnIndex(birthdayStatement, "time_zone");
                    int flagsColumn = CursorColumns.columnIndex(birthdayStatement, "flags");
                    int eventTypeColumn = CursorColumns.columnIndex(birthdayStatement, "event_type");
                    int parentIdColumn = CursorColumns.columnIndex(birthdayStatement, "parent_id");
                    int lastUpdatedColumn = CursorColumns.columnIndex(birthdayStatement, "last_updated");
                    // source is read back unchanged, so every Event from this case carries
                    // 'contact-birthday'.
                    int sourceColumn = CursorColumns.columnIndex(birthdayStatement, "source");
                    int availabilityColumn = CursorColumns.columnIndex(birthdayStatement, "availability");
                    int accessLevelColumn = CursorColumns.columnIndex(birthdayStatement, "access_level");
                    int colorColumn = CursorColumns.columnIndex(birthdayStatement, "color");
                    int typeColumn = CursorColumns.columnIndex(birthdayStatement, "type");
                    int statusColumn = CursorColumns.columnIndex(birthdayStatement, "status");
                    // Each call of invoke builds a new list, so results from separate calls never
                    // share a list.
                    ArrayList events = new ArrayList();
                    // step() is called once per pass, so each Event is built only from the current
                    // row, and no value carries over between rows.
                    while (birthdayStatement.step()) {
                        Long id = birthdayStatement.isNull(idColumn) ? null : Long.valueOf(birthdayStatement.getLong(idColumn));
                        long startTs = birthdayStatement.getLong(startTsColumn);
                        long endTs = birthdayStatement.getLong(endTsColumn);
                        String title = birthdayStatement.getText(titleColumn);
                        String location = birthdayStatement.getText(locationColumn);
                        String description = birthdayStatement.getText(descriptionColumn);
                        int reminder1Minutes = (int) birthdayStatement.getLong(reminder1MinutesColumn);
                        // flags is narrowed to int here. EventSaver.save later replaces the flags
                        // of task occurrences with those in the tasks table, so for tasks the
                        // value read here may not be final.
                        events.add(new Event(id, startTs, endTs, title, location, description, reminder1Minutes, (int) birthdayStatement.getLong(reminder2MinutesColumn), (int) birthdayStatement.getLong(reminder3MinutesColumn), (int) birthdayStatement.getLong(reminder1TypeColumn), (int) birthdayStatement.getLong(reminder2TypeColumn), (int) birthdayStatement.getLong(reminder3TypeColumn), (int) birthdayStatement.getLong(repeatIntervalColumn), (int) birthdayStatement.getLong(repeatRuleColumn), birthdayStatement.getLong(repeatLimitColumn), this.holder.converters.stringToLongList(birthdayStatement.isNull(repetitionExceptionsColumn) ? null : birthdayStatement.getText(repetitionExceptionsColumn)), this.holder.converters.stringToAttendees(birthdayStatement.getText(attendeesColumn)), birthdayStatement.getText(importIdColumn), birthdayStatement.getText(timeZoneColumn), (int) birthdayStatement.getLong(flagsColumn), birthdayStatement.getLong(eventTypeColumn), birthdayStatement.getLong(parentIdColumn), birthdayStatement.getLong(lastUpdatedColumn), birthdayStatement.getText(sourceColumn), (int) birthdayStatement.getLong(availabilityColumn), (int) birthdayStatement.getLong(accessLevelColumn), (int) birthdayStatement.getLong(colorColumn), (int) birthdayStatement.getLong(typeColumn), (int) birthdayStatement.getLong(statusColumn)));
                    }
                    return events;
                } finally {
                    // The Events already hold the values read from each row, so closing the
                    // statement leaves the returned list as it is.
                    birthdayStatement.close();
                }
            // Catches every kind other than 0, 1 and 2, including negative byte values.
            default:
                // Filters only on type, so type 1 rows from any source are returned here, contact
                // ones included.
                SqliteStatement typeOneStatement = ((Database) obj).prepare("SELECT * FROM events WHERE type = 1");
                // Kind 3 and kind -1 both land here and run the same query.
                try {
                    int idColumn = CursorColumns.columnIndex(typeOneStatement, "id");
                    int startTsColumn = CursorColumns.columnIndex(typeOneStatement, "start_ts");
                    int endTsColumn = CursorColumns.columnIndex(typeOneStatement, "end_ts");
                    int titleColumn = CursorColumns.columnIndex(typeOneStatement, "title");
                    int locationColumn = CursorColumns.columnIndex(typeOneStatement, "location");
                    int descriptionColumn = CursorColumns.columnIndex(typeOneStatement, "description");
                    int reminder1MinutesColumn = CursorColumns.columnIndex(typeOneStatement, "reminder_1_minutes");
                    int reminder2MinutesColumn = CursorColumns.columnIndex(typeOneStatement, "reminder_2_minutes");
                    int reminder3MinutesColumn = CursorColumns.columnIndex(typeOneStatement, "reminder_3_minutes");
                    int reminder1TypeColumn = CursorColumns.columnIndex(typeOneStatement, "reminder_1_type");
                    int reminder2TypeColumn = CursorColumns.columnIndex(typeOneStatement, "reminder_2_type");
                    int reminder3TypeColumn = CursorColumns.columnIndex(typeOneStatement, "reminder_3_type");
                    int repeatIntervalColumn = CursorColumns.columnIndex(typeOneStatement, "repeat_interval");
                    int repeatRuleColumn = CursorColumns.columnIndex(typeOneStatement, "repeat_rule");
                    int repeatLimitColumn = CursorColumns.columnIndex(typeOneStatement, "repeat_limit");
                    int repetitionExceptionsColumn = CursorColumns.columnIndex(typeOneStatement, "repetition_exceptions");
                    int attendeesColumn = CursorColumns.columnIndex(typeOneStatement, "attendees");
                    // import_id is not filtered in this case, so type 1 rows with an empty
                    // import_id are returned as well.
                    int importIdColumn = CursorColumns.columnIndex(typeOneStatement, "import_id");
                    int timeZoneColumn = CursorColumns.columnIndex(typeOneStatement, "time_zone");
                    int flagsColumn = CursorColumns.columnIndex(typeOneStatement, "flags");
                    int eventTypeColumn = CursorColumns.columnIndex(typeOneStatement, "event_type");
                    int parentIdColumn = CursorColumns.columnIndex(typeOneStatement, "parent_id");
                    int lastUpdatedColumn = CursorColumns.columnIndex(typeOneStatement, "last_updated");
                    int sourceColumn = CursorColumns.columnIndex(typeOneStatement, "source");
                    int availabilityColumn = CursorColumns.columnIndex(typeOneStatement, "availability");
                    int accessLevelColumn = CursorColumns.columnIndex(typeOneStatement, "access_level");
                    int colorColumn = CursorColumns.columnIndex(typeOneStatement, "color");
                    int typeColumn = CursorColumns.columnIndex(typeOneStatement, "type");
                    int statusColumn = CursorColumns.columnIndex(typeOneStatement, "status");
                    // Nothing here splits type 1 rows further. A caller that needs only some of
                    // them has to filter the returned list itself.
                    ArrayList events = new ArrayList();
                    while (typeOneStatement.step()) {
                        Long id = typeOneStatement.isNull(idColumn) ? null : Long.valueOf(typeOneStatement.getLong(idColumn));
                        long startTs = typeOneStatement.getLong(startTsColumn);
                        long endTs = typeOneStatement.getLong(endTsColumn);
                        String title = typeOneStatement.getText(titleColumn);
                        String location = typeOneStatement.getText(locationColumn);
                        String description = typeOneStatement.getText(descriptionColumn);
                        int reminder1Minutes = (int) typeOneStatement.getLong(reminder1MinutesColumn);
                        // The type value, read just before status, is always 1 here because of the
                        // WHERE clause. availability, access_level, color and status are read as
                        // stored.
                        events.add(new Event(id, startTs, endTs, title, location, description, reminder1Minutes, (int) typeOneStatement.getLong(reminder2MinutesColumn), (int) typeOneStatement.getLong(reminder3MinutesColumn), (int) typeOneStatement.getLong(reminder1TypeColumn), (int) typeOneStatement.getLong(reminder2TypeColumn), (int) typeOneStatement.getLong(reminder3TypeColumn), (int) typeOneStatement.getLong(repeatIntervalColumn), (int) typeOneStatement.getLong(repeatRuleColumn), typeOneStatement.getLong(repeatLimitColumn), this.holder.converters.stringToLongList(typeOneStatement.isNull(repetitionExceptionsColumn) ? null : typeOneStatement.getText(repetitionExceptionsColumn)), this.holder.converters.stringToAttendees(typeOneStatement.getText(attendeesColumn)), typeOneStatement.getText(importIdColumn), typeOneStatement.getText(timeZoneColumn), (int) typeOneStatement.getLong(flagsColumn), typeOneStatement.getLong(eventTypeColumn), typeOneStatement.getLong(parentIdColumn), typeOneStatement.getLong(lastUpdatedColumn), typeOneStatement.getText(sourceColumn), (int) typeOneStatement.getLong(availabilityColumn), (int) typeOneStatement.getLong(accessLevelColumn), (int) typeOneStatement.getLong(colorColumn), (int) typeOneStatement.getLong(typeColumn), (int) typeOneStatement.getLong(statusColumn)));
                    }
                    return events;
                } finally {
                    // Every switch branch returns, so invoke has no code after the switch and
                    // needs no fallback return.
                    typeOneStatement.close();
                }
        }
    }
}

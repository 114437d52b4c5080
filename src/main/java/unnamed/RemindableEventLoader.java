/*
 * Runs one of five queries on the events table of the Database passed to invoke, chosen by mode,
 * and turns the result rows into Event objects. Modes 0, 1 and 2 read a single row by id (modes 1
 * and 2 also require type 0 or 1) and return that Event or null. Mode 3 and every other mode
 * return an ArrayList filtered on start_ts. Every path binds eventId as parameter 1, looks up
 * columns by name, maps rows the same way using holder's converters, and closes the statement in a
 * finally block. Failures leave invoke unchecked through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.fossify.calendar.models.Event;

public final class RemindableEventLoader implements ResultFunction {
   /**
    * The only value bound in any query. Modes 0 to 2 compare it with the id column; mode 3 and the
    * default branch use it as a start_ts bound.
    */
   public final long eventId;
   /**
    * Only its converters field is used: it turns the repetition_exceptions and attendees text
    * columns into lists.
    */
   public final EventsDao holder;
   /**
    * Chooses the branch in invoke. Values 0, 1, 2 and 3 have their own branches, and every other
    * byte value, negative ones included, takes the default branch.
    */
   public final byte mode;

   /**
    * Only stores the three values; no query runs until invoke is called with a Database.
    */
   public RemindableEventLoader(long eventId, EventsDao holder, byte mode) {
      this.mode = mode;
      this.eventId = eventId;
      this.holder = holder;
   }

   /**
    * Mode 3 returns each row where reminder_1_minutes is not -1, start_ts is nonzero, and start_ts
    * is after eventId or repeat_interval is nonzero. With eventId 1000: a row starting at 500 with
    * repeat_interval 0 is dropped, the same row with repeat_interval 3600 is kept, and a row
    * starting at 2000 with reminder_1_minutes -1 is dropped. db must be a Database, or the cast
    * throws ClassCastException.
    */
   private final Object loadRemindableEvents(Object db) throws Exception {
      // Read once before the loop and reused for every row.
      Converters converters = holder.converters;
      Database connection = (Database) db;
      // The statement is prepared outside the try, so a failed prepare leaves nothing to close.
      // Once it is prepared, the finally block closes it on every exit.
      SqliteStatement statement = connection.prepare("SELECT * FROM events WHERE reminder_1_minutes != -1 AND (start_ts > ? OR repeat_interval != 0) AND start_ts != 0");
      ArrayList events;
      try {
         // SQLite parameters are numbered from 1, and this query has only one placeholder.
         statement.bindLong(1, eventId);
         // Column positions are looked up by name once, before stepping, and reused for every row.
         // The row reads therefore do not depend on the order in which SELECT * returns the
         // columns.
         int id = CursorColumns.columnIndex(statement, "id");
         int startTs = CursorColumns.columnIndex(statement, "start_ts");
         int endTs = CursorColumns.columnIndex(statement, "end_ts");
         int title = CursorColumns.columnIndex(statement, "title");
         int location = CursorColumns.columnIndex(statement, "location");
         int description = CursorColumns.columnIndex(statement, "description");
         int reminder1Minutes = CursorColumns.columnIndex(statement, "reminder_1_minutes");
         int reminder2Minutes = CursorColumns.columnIndex(statement, "reminder_2_minutes");
         int reminder3Minutes = CursorColumns.columnIndex(statement, "reminder_3_minutes");
         int reminder1Type = CursorColumns.columnIndex(statement, "reminder_1_type");
         int reminder2Type = CursorColumns.columnIndex(statement, "reminder_2_type");
         int reminder3Type = CursorColumns.columnIndex(statement, "reminder_3_type");
         int repeatInterval = CursorColumns.columnIndex(statement, "repeat_interval");
         int repeatRule = CursorColumns.columnIndex(statement, "repeat_rule");
         int repeatLimit = CursorColumns.columnIndex(statement, "repeat_limit");
         int repetitionExceptions = CursorColumns.columnIndex(statement, "repetition_exceptions");
         int attendees = CursorColumns.columnIndex(statement, "attendees");
         int importId = CursorColumns.columnIndex(statement, "import_id");
         int timeZone = CursorColumns.columnIndex(statement, "time_zone");
         int flags = CursorColumns.columnIndex(statement, "flags");
         int eventType = CursorColumns.columnIndex(statement, "event_type");
         int parentId = CursorColumns.columnIndex(statement, "parent_id");
         int lastUpdated = CursorColumns.columnIndex(statement, "last_updated");
         int source = CursorColumns.columnIndex(statement, "source");
         int availability = CursorColumns.columnIndex(statement, "availability");
         int accessLevel = CursorColumns.columnIndex(statement, "access_level");
         int color = CursorColumns.columnIndex(statement, "color");
         int type = CursorColumns.columnIndex(statement, "type");
         int status = CursorColumns.columnIndex(statement, "status");
         // Created only after binding and the lookups succeed. If no row matches, the loop never
         // runs and an empty list is returned, not null.
         events = new ArrayList<>();
         // Each step moves to the next result row and returns false after the last one, which ends
         // the loop.
         while (statement.step()) {
            boolean idIsNull = statement.isNull(id);
            String exceptionsText = null;
            // Only id is read as nullable: SQL NULL gives a null Long. The other numeric columns
            // go through getLong with no null check.
            Long idValue = idIsNull ? null : Long.valueOf(statement.getLong(id));
            long startTsValue = statement.getLong(startTs);
            long endTsValue = statement.getLong(endTs);
            // Text columns are passed to Event as returned by getText, with no null handling in
            // this method.
            String titleValue = statement.getText(title);
            String locationValue = statement.getText(location);
            String descriptionValue = statement.getText(description);
            // Integer columns are narrowed from long with a plain cast, which keeps the low 32
            // bits. A stored 4294967297 would become 1.
            int reminder1MinutesValue = (int) statement.getLong(reminder1Minutes);
            int reminder2MinutesValue = (int) statement.getLong(reminder2Minutes);
            int reminder3MinutesValue = (int) statement.getLong(reminder3Minutes);
            int reminder1TypeValue = (int) statement.getLong(reminder1Type);
            int reminder2TypeValue = (int) statement.getLong(reminder2Type);
            int reminder3TypeValue = (int) statement.getLong(reminder3Type);
            int repeatIntervalValue = (int) statement.getLong(repeatInterval);
            int repeatRuleValue = (int) statement.getLong(repeatRule);
            // repeat_limit stays a long, as do start_ts, end_ts, event_type, parent_id and
            // last_updated.
            long repeatLimitValue = statement.getLong(repeatLimit);
            // exceptionsText stays null when the column is SQL NULL, and stringToLongList receives
            // that null.
            if (!statement.isNull(repetitionExceptions)) {
               exceptionsText = statement.getText(repetitionExceptions);
            }
            List exceptionList = converters.stringToLongList(exceptionsText);
            // Unlike repetition_exceptions, the attendees text goes to stringToAttendees with no
            // null check.
            List attendeeList = converters.stringToAttendees(statement.getText(attendees));
            String importIdValue = statement.getText(importId);
            String timeZoneValue = statement.getText(timeZone);
            int flagsValue = (int) statement.getLong(flags);
            long eventTypeValue = statement.getLong(eventType);
            long parentIdValue = statement.getLong(parentId);
            long lastUpdatedValue = statement.getLong(lastUpdated);
            String sourceValue = statement.getText(source);
            int availabilityValue = (int) statement.getLong(availability);
            int accessLevelValue = (int) statement.getLong(accessLevel);
            int colorValue = (int) statement.getLong(color);
            int typeValue = (int) statement.getLong(type);
            int statusValue = (int) statement.getLong(status);
            // The 29 values are passed by position, in the same order the columns were looked up.
            // Adding or reordering a column means changing the lookup, the read and this argument
            // list together.
            events.add(new Event(idValue, startTsValue, endTsValue, titleValue, locationValue, descriptionValue,
                  reminder1MinutesValue, reminder2MinutesValue, reminder3MinutesValue, reminder1TypeValue,
                  reminder2TypeValue, reminder3TypeValue, repeatIntervalValue, repeatRuleValue, repeatLimitValue,
                  exceptionList, attendeeList, importIdValue, timeZoneValue, flagsValue, eventTypeValue,
                  parentIdValue, lastUpdatedValue, sourceValue, availabilityValue, accessLevelValue, colorValue,
                  typeValue, statusValue));
         }
      } finally {
         // Runs after the loop or after any exception, so the statement is closed before events is
         // returned. If close itself throws, that exception replaces any exception from the body.
         statement.close();
      }
      // When this line is reached, events has been assigned, so the list is non-null.
      return events;
   }

   @Override
   public final Object invoke(Object db) {
      // The try covers the whole switch. Any failure in any branch, including a ClassCastException
      // on db, reaches the catch at the end.
      try {
         switch (mode) {
         // Mode 0: fetch by id alone, with no type filter.
         case 0: {
            Converters converters = holder.converters;
            Database connection = (Database) db;
            SqliteStatement statement = connection.prepare("SELECT * FROM events WHERE id = ?");
            // Stays null when no row matches, and this branch then returns null.
            Event event = null;
            try {
               statement.bindLong(1, eventId);
               // The same name lookups as the list queries. They run even when no row turns out to
               // match.
               int id = CursorColumns.columnIndex(statement, "id");
               int startTs = CursorColumns.columnIndex(statement, "start_ts");
               int endTs = CursorColumns.columnIndex(statement, "end_ts");
               int title = CursorColumns.columnIndex(statement, "title");
               int location = CursorColumns.columnIndex(statement, "location");
               int description = CursorColumns.columnIndex(statement, "description");
               int reminder1Minutes = CursorColumns.columnIndex(statement, "reminder_1_minutes");
               int reminder2Minutes = CursorColumns.columnIndex(statement, "reminder_2_minutes");
               int reminder3Minutes = CursorColumns.columnIndex(statement, "reminder_3_minutes");
               int reminder1Type = CursorColumns.columnIndex(statement, "reminder_1_type");
               int reminder2Type = CursorColumns.columnIndex(statement, "reminder_2_type");
               int reminder3Type = CursorColumns.columnIndex(statement, "reminder_3_type");
               int repeatInterval = CursorColumns.columnIndex(statement, "repeat_interval");
               int repeatRule = CursorColumns.columnIndex(statement, "repeat_rule");
               int repeatLimit = CursorColumns.columnIndex(statement, "repeat_limit");
               int repetitionExceptions = CursorColumns.columnIndex(statement, "repetition_exceptions");
               int attendees = CursorColumns.columnIndex(statement, "attendees");
               int importId = CursorColumns.columnIndex(statement, "import_id");
               int timeZone = CursorColumns.columnIndex(statement, "time_zone");
               int flags = CursorColumns.columnIndex(statement, "flags");
               int eventType = CursorColumns.columnIndex(statement, "event_type");
               int parentId = CursorColumns.columnIndex(statement, "parent_id");
               int lastUpdated = CursorColumns.columnIndex(statement, "last_updated");
               int source = CursorColumns.columnIndex(statement, "source");
               int availability = CursorColumns.columnIndex(statement, "availability");
               int accessLevel = CursorColumns.columnIndex(statement, "access_level");
               int color = CursorColumns.columnIndex(statement, "color");
               int type = CursorColumns.columnIndex(statement, "type");
               int status = CursorColumns.columnIndex(statement, "status");
               // An if, not a loop: only the first row is read, and any further rows the query
               // returns are ignored.
               if (statement.step()) {
                  Long idValue = statement.isNull(id) ? null : Long.valueOf(statement.getLong(id));
                  long startTsValue = statement.getLong(startTs);
                  long endTsValue = statement.getLong(endTs);
                  String titleValue = statement.getText(title);
                  String locationValue = statement.getText(location);
                  String descriptionValue = statement.getText(description);
                  int reminder1MinutesValue = (int) statement.getLong(reminder1Minutes);
                  int reminder2MinutesValue = (int) statement.getLong(reminder2Minutes);
                  int reminder3MinutesValue = (int) statement.getLong(reminder3Minutes);
                  int reminder1TypeValue = (int) statement.getLong(reminder1Type);
                  int reminder2TypeValue = (int) statement.getLong(reminder2Type);
                  int reminder3TypeValue = (int) statement.getLong(reminder3Type);
                  int repeatIntervalValue = (int) statement.getLong(repeatInterval);
                  int repeatRuleValue = (int) statement.getLong(repeatRule);
                  long repeatLimitValue = statement.getLong(repeatLimit);
                  // Follows the same rule as the list queries: SQL NULL reaches stringToLongList
                  // as null.
                  String exceptionsText = null;
                  if (!statement.isNull(repetitionExceptions)) {
                     exceptionsText = statement.getText(repetitionExceptions);
                  }
                  List exceptionList = converters.stringToLongList(exceptionsText);
                  List attendeeList = converters.stringToAttendees(statement.getText(attendees));
                  String importIdValue = statement.getText(importId);
                  String timeZoneValue = statement.getText(timeZone);
                  int flagsValue = (int) statement.getLong(flags);
                  long eventTypeValue = statement.getLong(eventType);
                  long parentIdValue = statement.getLong(parentId);
                  long lastUpdatedValue = statement.getLong(lastUpdated);
                  String sourceValue = statement.getText(source);
                  int availabilityValue = (int) statement.getLong(availability);
                  int accessLevelValue = (int) statement.getLong(accessLevel);
                  int colorValue = (int) statement.getLong(color);
                  int typeValue = (int) statement.getLong(type);
                  int statusValue = (int) statement.getLong(status);
                  // Built inside the try, so the statement is still open while its columns are
                  // read. Close happens only after construction.
                  event = new Event(idValue, startTsValue, endTsValue, titleValue, locationValue, descriptionValue,
                        reminder1MinutesValue, reminder2MinutesValue, reminder3MinutesValue, reminder1TypeValue,
                        reminder2TypeValue, reminder3TypeValue, repeatIntervalValue, repeatRuleValue,
                        repeatLimitValue, exceptionList, attendeeList, importIdValue, timeZoneValue, flagsValue,
                        eventTypeValue, parentIdValue, lastUpdatedValue, sourceValue, availabilityValue,
                        accessLevelValue, colorValue, typeValue, statusValue);
               }
            } finally {
               statement.close();
            }
            // Returns null rather than throwing when no row has this id.
            return event;
         }
         // Mode 1: like mode 0, but matches only rows whose type column is 0. A row with this id
         // and another type yields null.
         case 1: {
            Converters converters = holder.converters;
            Database connection = (Database) db;
            SqliteStatement statement = connection.prepare("SELECT * FROM events WHERE id = ? AND type = 0");
            Event event = null;
            try {
               statement.bindLong(1, eventId);
               int id = CursorColumns.columnIndex(statement, "id");
               int startTs = CursorColumns.columnIndex(statement, "start_ts");
               int endTs = CursorColumns.columnIndex(statement, "end_ts");
               int title = CursorColumns.columnIndex(statement, "title");
               int location = CursorColumns.columnIndex(statement, "location");
               int description = CursorColumns.columnIndex(statement, "description");
               int reminder1Minutes = CursorColumns.columnIndex(statement, "reminder_1_minutes");
               int reminder2Minutes = CursorColumns.columnIndex(statement, "reminder_2_minutes");
               int reminder3Minutes = CursorColumns.columnIndex(statement, "reminder_3_minutes");
               int reminder1Type = CursorColumns.columnIndex(statement, "reminder_1_type");
               int reminder2Type = CursorColumns.columnIndex(statement, "reminder_2_type");
               int reminder3Type = CursorColumns.columnIndex(statement, "reminder_3_type");
               int repeatInterval = CursorColumns.columnIndex(statement, "repeat_interval");
               int repeatRule = CursorColumns.columnIndex(statement, "repeat_rule");
               int repeatLimit = CursorColumns.columnIndex(statement, "repeat_limit");
               int repetitionExceptions = CursorColumns.columnIndex(statement, "repetition_exceptions");
               int attendees = CursorColumns.columnIndex(statement, "attendees");
               int importId = CursorColumns.columnIndex(statement, "import_id");
               int timeZone = CursorColumns.columnIndex(statement, "time_zone");
               int flags = CursorColumns.columnIndex(statement, "flags");
               int eventType = CursorColumns.columnIndex(statement, "event_type");
               int parentId = CursorColumns.columnIndex(statement, "parent_id");
               int lastUpdated = CursorColumns.columnIndex(statement, "last_updated");
               int source = CursorColumns.columnIndex(statement, "source");
               int availability = CursorColumns.columnIndex(statement, "availability");
               int accessLevel = CursorColumns.columnIndex(statement, "access_level");
               int color = CursorColumns.columnIndex(statement, "color");
               int type = CursorColumns.columnIndex(statement, "type");
               int status = CursorColumns.columnIndex(statement, "status");
               // The same single-row read as mode 0. The type read back here is always 0, because
               // the WHERE clause requires it.
               if (statement.step()) {
                  Long idValue = statement.isNull(id) ? null : Long.valueOf(statement.getLong(id));
                  long startTsValue = statement.getLong(startTs);
                  long endTsValue = statement.getLong(endTs);
                  String titleValue = statement.getText(title);
                  String locationValue = statement.getText(location);
                  String descriptionValue = statement.getText(description);
                  int reminder1MinutesValue = (int) statement.getLong(reminder1Minutes);
                  int reminder2MinutesValue = (int) statement.getLong(reminder2Minutes);
                  int reminder3MinutesValue = (int) statement.getLong(reminder3Minutes);
                  int reminder1TypeValue = (int) statement.getLong(reminder1Type);
                  int reminder2TypeValue = (int) statement.getLong(reminder2Type);
                  int reminder3TypeValue = (int) statement.getLong(reminder3Type);
                  int repeatIntervalValue = (int) statement.getLong(repeatInterval);
                  int repeatRuleValue = (int) statement.getLong(repeatRule);
                  long repeatLimitValue = statement.getLong(repeatLimit);
                  String exceptionsText = null;
                  if (!statement.isNull(repetitionExceptions)) {
                     exceptionsText = statement.getText(repetitionExceptions);
                  }
                  List exceptionList = converters.stringToLongList(exceptionsText);
                  List attendeeList = converters.stringToAttendees(statement.getText(attendees));
                  String importIdValue = statement.getText(importId);
                  String timeZoneValue = statement.getText(timeZone);
                  int flagsValue = (int) statement.getLong(flags);
                  long eventTypeValue = statement.getLong(eventType);
                  long parentIdValue = statement.getLong(parentId);
                  long lastUpdatedValue = statement.getLong(lastUpdated);
                  String sourceValue = statement.getText(source);
                  int availabilityValue = (int) statement.getLong(availability);
                  int accessLevelValue = (int) statement.getLong(accessLevel);
                  int colorValue = (int) statement.getLong(color);
                  int typeValue = (int) statement.getLong(type);
                  int statusValue = (int) statement.getLong(status);
                  event = new Event(idValue, startTsValue, endTsValue, titleValue, locationValue, descriptionValue,
                        reminder1MinutesValue, reminder2MinutesValue, reminder3MinutesValue, reminder1TypeValue,
                        reminder2TypeValue, reminder3TypeValue, repeatIntervalValue, repeatRuleValue,
                        repeatLimitValue, exceptionList, attendeeList, importIdValue, timeZoneValue, flagsValue,
                        eventTypeValue, parentIdValue, lastUpdatedValue, sourceValue, availabilityValue,
                        accessLevelValue, colorValue, typeValue, statusValue);
               }
            } finally {
               statement.close();
            }
            return event;
         }
         // Mode 2: like mode 1, but requires type = 1.
         case 2: {
            Converters converters = holder.converters;
            Database connection = (Database) db;
            SqliteStatement statement = connection.prepare("SELECT * FROM events WHERE id = ? AND type = 1");
            Event event = null;
            try {
               statement.bindLong(1, eventId);
               int id = CursorColumns.columnIndex(statement, "id");
               int startTs = CursorColumns.columnIndex(statement, "start_ts");
               int endTs = CursorColumns.columnIndex(statement, "end_ts");
               int title = CursorColumns.columnIndex(statement, "title");
               int location = CursorColumns.columnIndex(statement, "location");
               int description = CursorColumns.columnIndex(statement, "description");
               int reminder1Minutes = CursorColumns.columnIndex(statement, "reminder_1_minutes");
               int reminder2Minutes = CursorColumns.columnIndex(statement, "reminder_2_minutes");
               int reminder3Minutes = CursorColumns.columnIndex(statement, "reminder_3_minutes");
               int reminder1Type = CursorColumns.columnIndex(statement, "reminder_1_type");
               int reminder2Type = CursorColumns.columnIndex(statement, "reminder_2_type");
               int reminder3Type = CursorColumns.columnIndex(statement, "reminder_3_type");
               int repeatInterval = CursorColumns.columnIndex(statement, "repeat_interval");
               int repeatRule = CursorColumns.columnIndex(statement, "repeat_rule");
               int repeatLimit = CursorColumns.columnIndex(statement, "repeat_limit");
               int repetitionExceptions = CursorColumns.columnIndex(statement, "repetition_exceptions");
               int attendees = CursorColumns.columnIndex(statement, "attendees");
               int importId = CursorColumns.columnIndex(statement, "import_id");
               int timeZone = CursorColumns.columnIndex(statement, "time_zone");
               int flags = CursorColumns.columnIndex(statement, "flags");
               int eventType = CursorColumns.columnIndex(statement, "event_type");
               int parentId = CursorColumns.columnIndex(statement, "parent_id");
               int lastUpdated = CursorColumns.columnIndex(statement, "last_updated");
               int source = CursorColumns.columnIndex(statement, "source");
               int availability = CursorColumns.columnIndex(statement, "availability");
               int accessLevel = CursorColumns.columnIndex(statement, "access_level");
               int color = CursorColumns.columnIndex(statement, "color");
               int type = CursorColumns.columnIndex(statement, "type");
               int status = CursorColumns.columnIndex(statement, "status");
               if (statement.step()) {
                  Long idValue = statement.isNull(id) ? null : Long.valueOf(statement.getLong(id));
                  long startTsValue = statement.getLong(startTs);
                  long endTsValue = statement.getLong(endTs);
                  String titleValue = statement.getText(title);
                  String locationValue = statement.getText(location);
                  String descriptionValue = statement.getText(description);
                  int reminder1MinutesValue = (int) statement.getLong(reminder1Minutes);
                  int reminder2MinutesValue = (int) statement.getLong(reminder2Minutes);
                  int reminder3MinutesValue = (int) statement.getLong(reminder3Minutes);
                  int reminder1TypeValue = (int) statement.getLong(reminder1Type);
                  int reminder2TypeValue = (int) statement.getLong(reminder2Type);
                  int reminder3TypeValue = (int) statement.getLong(reminder3Type);
                  int repeatIntervalValue = (int) statement.getLong(repeatInterval);
                  int repeatRuleValue = (int) statement.getLong(repeatRule);
                  long repeatLimitValue = statement.getLong(repeatLimit);
                  String exceptionsText = null;
                  if (!statement.isNull(repetitionExceptions)) {
                     exceptionsText = statement.getText(repetitionExceptions);
                  }
                  List exceptionList = converters.stringToLongList(exceptionsText);
                  List attendeeList = converters.stringToAttendees(statement.getText(attendees));
                  String importIdValue = statement.getText(importId);
                  String timeZoneValue = statement.getText(timeZone);
                  int flagsValue = (int) statement.getLong(flags);
                  long eventTypeValue = statement.getLong(eventType);
                  long parentIdValue = statement.getLong(parentId);
                  long lastUpdatedValue = statement.getLong(lastUpdated);
                  String sourceValue = statement.getText(source);
                  int availabilityValue = (int) statement.getLong(availability);
                  int accessLevelValue = (int) statement.getLong(accessLevel);
                  int colorValue = (int) statement.getLong(color);
                  // Always 1 in this branch, because of the WHERE clause.
                  int typeValue = (int) statement.getLong(type);
                  int statusValue = (int) statement.getLong(status);
                  event = new Event(idValue, startTsValue, endTsValue, titleValue, locationValue, descriptionValue,
                        reminder1MinutesValue, reminder2MinutesValue, reminder3MinutesValue, reminder1TypeValue,
                        reminder2TypeValue, reminder3TypeValue, repeatIntervalValue, repeatRuleValue,
                        repeatLimitValue, exceptionList, attendeeList, importIdValue, timeZoneValue, flagsValue,
                        eventTypeValue, parentIdValue, lastUpdatedValue, sourceValue, availabilityValue,
                        accessLevelValue, colorValue, typeValue, statusValue);
               }
            } finally {
               statement.close();
            }
            // Null when no row has this id with type 1.
            return event;
         }
         // Mode 3 lives in its own method, which maps each row the same way as the default branch.
         case 3:
            return loadRemindableEvents(db);
         // Any mode other than 0 to 3 returns the repeating rows that start at or before eventId.
         // With eventId 1000, a repeating row starting at 1000 is included and one starting at
         // 1001 is not. Rows with repeat_interval 0 are never included.
         default: {
            Database connection = (Database) db;
            SqliteStatement statement = connection.prepare("SELECT * FROM events WHERE start_ts <= ? AND repeat_interval != 0");
            ArrayList events;
            try {
               // Here eventId is an inclusive upper bound on start_ts, the opposite direction from
               // the strict lower bound in mode 3.
               statement.bindLong(1, eventId);
               int id = CursorColumns.columnIndex(statement, "id");
               int startTs = CursorColumns.columnIndex(statement, "start_ts");
               int endTs = CursorColumns.columnIndex(statement, "end_ts");
               int title = CursorColumns.columnIndex(statement, "title");
               int location = CursorColumns.columnIndex(statement, "location");
               int description = CursorColumns.columnIndex(statement, "description");
               int reminder1Minutes = CursorColumns.columnIndex(statement, "reminder_1_minutes");
               int reminder2Minutes = CursorColumns.columnIndex(statement, "reminder_2_minutes");
               int reminder3Minutes = CursorColumns.columnIndex(statement, "reminder_3_minutes");
               int reminder1Type = CursorColumns.columnIndex(statement, "reminder_1_type");
               int reminder2Type = CursorColumns.columnIndex(statement, "reminder_2_type");
               int reminder3Type = CursorColumns.columnIndex(statement, "reminder_3_type");
               int repeatInterval = CursorColumns.columnIndex(statement, "repeat_interval");
               int repeatRule = CursorColumns.columnIndex(statement, "repeat_rule");
               int repeatLimit = CursorColumns.columnIndex(statement, "repeat_limit");
               int repetitionExceptions = CursorColumns.columnIndex(statement, "repetition_exceptions");
               int attendees = CursorColumns.columnIndex(statement, "attendees");
               int importId = CursorColumns.columnIndex(statement, "import_id");
               int timeZone = CursorColumns.columnIndex(statement, "time_zone");
               int flags = CursorColumns.columnIndex(statement, "flags");
               int eventType = CursorColumns.columnIndex(statement, "event_type");
               int parentId = CursorColumns.columnIndex(statement, "parent_id");
               int lastUpdated = CursorColumns.columnIndex(statement, "last_updated");
               int source = CursorColumns.columnIndex(statement, "source");
               int availability = CursorColumns.columnIndex(statement, "availability");
               int accessLevel = CursorColumns.columnIndex(statement, "access_level");
               int color = CursorColumns.columnIndex(statement, "color");
               int type = CursorColumns.columnIndex(statement, "type");
               int status = CursorColumns.columnIndex(statement, "status");
               // An empty result gives an empty list, not null.
               events = new ArrayList<>();
               // Every matching row is read, in the order the query returns them.
               while (statement.step()) {
                  Long idValue = statement.isNull(id) ? null : Long.valueOf(statement.getLong(id));
                  long startTsValue = statement.getLong(startTs);
                  long endTsValue = statement.getLong(endTs);
                  String titleValue = statement.getText(title);
                  String locationValue = statement.getText(location);
                  String descriptionValue = statement.getText(description);
                  int reminder1MinutesValue = (int) statement.getLong(reminder1Minutes);
                  int reminder2MinutesValue = (int) statement.getLong(reminder2Minutes);
                  int reminder3MinutesValue = (int) statement.getLong(reminder3Minutes);
                  int reminder1TypeValue = (int) statement.getLong(reminder1Type);
                  int reminder2TypeValue = (int) statement.getLong(reminder2Type);
                  int reminder3TypeValue = (int) statement.getLong(reminder3Type);
                  int repeatIntervalValue = (int) statement.getLong(repeatInterval);
                  int repeatRuleValue = (int) statement.getLong(repeatRule);
                  long repeatLimitValue = statement.getLong(repeatLimit);
                  String exceptionsText;
                  // The same null rule for repetition_exceptions as in loadRemindableEvents,
                  // written as an if/else.
                  if (statement.isNull(repetitionExceptions)) {
                     exceptionsText = null;
                  } else {
                     exceptionsText = statement.getText(repetitionExceptions);
                  }
                  // holder.converters is read on each row here instead of once before the loop.
                  // Both forms read the same field.
                  List exceptionList = holder.converters.stringToLongList(exceptionsText);
                  String attendeesText = statement.getText(attendees);
                  List attendeeList = holder.converters.stringToAttendees(attendeesText);
                  String importIdValue = statement.getText(importId);
                  String timeZoneValue = statement.getText(timeZone);
                  int flagsValue = (int) statement.getLong(flags);
                  long eventTypeValue = statement.getLong(eventType);
                  long parentIdValue = statement.getLong(parentId);
                  long lastUpdatedValue = statement.getLong(lastUpdated);
                  String sourceValue = statement.getText(source);
                  int availabilityValue = (int) statement.getLong(availability);
                  int accessLevelValue = (int) statement.getLong(accessLevel);
                  int colorValue = (int) statement.getLong(color);
                  int typeValue = (int) statement.getLong(type);
                  int statusValue = (int) statement.getLong(status);
                  // Same positional order of 29 arguments as the other branches.
                  events.add(new Event(idValue, startTsValue, endTsValue, titleValue, locationValue,
                        descriptionValue, reminder1MinutesValue, reminder2MinutesValue, reminder3MinutesValue,
                        reminder1TypeValue, reminder2TypeValue, reminder3TypeValue, repeatIntervalValue,
                        repeatRuleValue, repeatLimitValue, exceptionList, attendeeList, importIdValue,
                        timeZoneValue, flagsValue, eventTypeValue, parentIdValue, lastUpdatedValue, sourceValue,
                        availabilityValue, accessLevelValue, colorValue, typeValue, statusValue));
               }
            } finally {
               // Closed before returning, as in every branch.
               statement.close();
            }
            return events;
         }
         }
      } catch (Throwable thrown) {
         // Catches Throwable, so Errors and RuntimeExceptions also pass through sneakyThrow. Each
         // leaves invoke as the same object, never wrapped. The throw keyword only satisfies the
         // compiler, because sneakyThrow never returns.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so no cast or check happens at runtime and the
      // original throwable is thrown. The RuntimeException return type exists only so that callers
      // can write throw sneakyThrow(...).
      throw (T) thrown;
   }
}

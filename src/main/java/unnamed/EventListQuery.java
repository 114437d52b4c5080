/*
 * Runs one prepared SQL query and maps every result row to an Event, returning them as an
 * ArrayList in the order the rows are stepped. The string held in accountName is the statement
 * text given to Database.prepare. startId fills parameter 1 and each element of ids fills the
 * following parameters in list order. Column positions are looked up by name once, then each row
 * is read by index, and two columns are decoded through database.converters. Both reminderMode
 * branches run the same steps.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.fossify.calendar.models.Event;

public final class EventListQuery implements Function1 {
    /**
     * Only chooses between the two branches of invoke, which are identical, so its value does not
     * change the result.
     */
    public final byte reminderMode;
    /**
     * Passed unchanged to prepare as the SQL to run.
     */
    public final String accountName;
    /**
     * Bound to parameter 1, ahead of every id.
     */
    public final long startId;
    /**
     * Each element must be a Number; it is bound as a long, so the statement needs 1 + ids.size()
     * placeholders.
     */
    public final List ids;
    /**
     * Only its converters are used, to decode repetition_exceptions and attendees.
     */
    public final EventsDao database;

    public EventListQuery(String accountName, long startId, List ids, EventsDao database, byte reminderMode) {
        this.reminderMode = reminderMode;
        this.accountName = accountName;
        this.startId = startId;
        this.ids = ids;
        this.database = database;
    }

    /**
     * The argument must be a Database. The statement from composer.prepare(accountName) is closed in every
     * case, including when a row fails to map.
     */
    @Override
    public final Object invoke(Object argument) {
        // reminderMode 0 takes this branch; any other value runs the identical code after it.
        if (this.reminderMode == 0) {
            Database composer = (Database) argument;
            // getClass() throws NullPointerException on a null argument before any statement is
            // prepared.
            composer.getClass();
            SqliteStatement statement0 = composer.prepare(this.accountName);
            ArrayList statement;
            try {
                // SQLite parameters are 1-based, so startId goes first and the ids start at index
                // 2.
                statement0.bindLong(1, this.startId);
                Iterator iterator = this.ids.iterator();
                // Example: startId 100 and ids [7, 9] bind 100 at 1, 7 at 2 and 9 at 3, leaving
                // columnIndex at 4.
                int columnIndex = 2;
                while (iterator.hasNext()) {
                    statement0.bindLong(columnIndex, ((Number) iterator.next()).longValue());
                    columnIndex++;
                }
                // All lookups happen once before the row loop. The variable numbers do not follow
                // column order: columnIndex7 holds id and columnIndex60 holds reminder_2_minutes.
                int columnIndex7 = CursorColumns.columnIndex(statement0, "id");
                int columnIndex1 = CursorColumns.columnIndex(statement0, "start_ts");
                int columnIndex2 = CursorColumns.columnIndex(statement0, "end_ts");
                int columnIndex3 = CursorColumns.columnIndex(statement0, "title");
                int columnIndex4 = CursorColumns.columnIndex(statement0, "location");
                int columnIndex5 = CursorColumns.columnIndex(statement0, "description");
                int columnIndex6 = CursorColumns.columnIndex(statement0, "reminder_1_minutes");
                int columnIndex60 = CursorColumns.columnIndex(statement0, "reminder_2_minutes");
                int columnIndex8 = CursorColumns.columnIndex(statement0, "reminder_3_minutes");
                int columnIndex9 = CursorColumns.columnIndex(statement0, "reminder_1_type");
                int columnIndex10 = CursorColumns.columnIndex(statement0, "reminder_2_type");
                int columnIndex11 = CursorColumns.columnIndex(statement0, "reminder_3_type");
                int columnIndex12 = CursorColumns.columnIndex(statement0, "repeat_interval");
                int columnIndex13 = CursorColumns.columnIndex(statement0, "repeat_rule");
                int columnIndex14 = CursorColumns.columnIndex(statement0, "repeat_limit");
                int columnIndex15 = CursorColumns.columnIndex(statement0, "repetition_exceptions");
                int columnIndex16 = CursorColumns.columnIndex(statement0, "attendees");
                int columnIndex17 = CursorColumns.columnIndex(statement0, "import_id");
                int columnIndex18 = CursorColumns.columnIndex(statement0, "time_zone");
                int columnIndex19 = CursorColumns.columnIndex(statement0, "flags");
                int columnIndex20 = CursorColumns.columnIndex(statement0, "event_type");
                int columnIndex21 = CursorColumns.columnIndex(statement0, "parent_id");
                int columnIndex22 = CursorColumns.columnIndex(statement0, "last_updated");
                int columnIndex23 = CursorColumns.columnIndex(statement0, "source");
                int columnIndex24 = CursorColumns.columnIndex(statement0, "availability");
                int columnIndex25 = CursorColumns.columnIndex(statement0, "access_level");
                int columnIndex26 = CursorColumns.columnIndex(statement0, "color");
                int columnIndex27 = CursorColumns.columnIndex(statement0, "type");
                int columnIndex28 = CursorColumns.columnIndex(statement0, "status");
                // No matching rows give an empty list, never null.
                ArrayList arrayList = new ArrayList();
                while (statement0.step()) {
                    // id is the only column mapped to a nullable Long; a NULL id becomes null,
                    // other values are boxed.
                    Object obj = statement0.isNull(columnIndex7) ? null : statement0.getLong(columnIndex7);
                    // Reminders, repeat interval and rule, flags, availability, access_level,
                    // color, type and status are read as long and cast to int, keeping the low 32
                    // bits. repeat_limit, event_type, parent_id and last_updated stay long.
                    // repetition_exceptions passes null to stringToLongList when NULL, while
                    // attendees text goes to stringToAttendees without a null check.
                    arrayList.add(new Event((Long) obj, statement0.getLong(columnIndex1), statement0.getLong(columnIndex2), statement0.getText(columnIndex3), statement0.getText(columnIndex4), statement0.getText(columnIndex5), (int) statement0.getLong(columnIndex6), (int) statement0.getLong(columnIndex60), (int) statement0.getLong(columnIndex8), (int) statement0.getLong(columnIndex9), (int) statement0.getLong(columnIndex10), (int) statement0.getLong(columnIndex11), (int) statement0.getLong(columnIndex12), (int) statement0.getLong(columnIndex13), statement0.getLong(columnIndex14), this.database.converters.stringToLongList(statement0.isNull(columnIndex15) ? null : statement0.getText(columnIndex15)), (List) this.database.converters.stringToAttendees(statement0.getText(columnIndex16)), statement0.getText(columnIndex17), statement0.getText(columnIndex18), (int) statement0.getLong(columnIndex19), statement0.getLong(columnIndex20), statement0.getLong(columnIndex21), statement0.getLong(columnIndex22), statement0.getText(columnIndex23), (int) statement0.getLong(columnIndex24), (int) statement0.getLong(columnIndex25), (int) statement0.getLong(columnIndex26), (int) statement0.getLong(columnIndex27), (int) statement0.getLong(columnIndex28)));
                }
                statement = arrayList;
            } finally {
                statement0.close();
            }
            // Returned only after the finally block has closed the statement.
            return statement;
        }
        // Same binding, lookups and mapping as the branch above.
        Database composer = (Database) argument;
        composer.getClass();
        SqliteStatement statement0 = composer.prepare(this.accountName);
        ArrayList statement;
        try {
            // Parameter 1 again takes startId; ids follow from index 2.
            statement0.bindLong(1, this.startId);
            Iterator iterator = this.ids.iterator();
            int columnIndex = 2;
            while (iterator.hasNext()) {
                statement0.bindLong(columnIndex, ((Number) iterator.next()).longValue());
                columnIndex++;
            }
            // Same name-to-index lookups as above, made once per call.
            int columnIndex7 = CursorColumns.columnIndex(statement0, "id");
            int columnIndex1 = CursorColumns.columnIndex(statement0, "start_ts");
            int columnIndex2 = CursorColumns.columnIndex(statement0, "end_ts");
            int columnIndex3 = CursorColumns.columnIndex(statement0, "title");
            int columnIndex4 = CursorColumns.columnIndex(statement0, "location");
            int columnIndex5 = CursorColumns.columnIndex(statement0, "description");
            int columnIndex6 = CursorColumns.columnIndex(statement0, "reminder_1_minutes");
            int columnIndex60 = CursorColumns.columnIndex(statement0, "reminder_2_minutes");
            int columnIndex8 = CursorColumns.columnIndex(statement0, "reminder_3_minutes");
            int columnIndex9 = CursorColumns.columnIndex(statement0, "reminder_1_type");
            int columnIndex10 = CursorColumns.columnIndex(statement0, "reminder_2_type");
            int columnIndex11 = CursorColumns.columnIndex(statement0, "reminder_3_type");
            int columnIndex12 = CursorColumns.columnIndex(statement0, "repeat_interval");
            int columnIndex13 = CursorColumns.columnIndex(statement0, "repeat_rule");
            int columnIndex14 = CursorColumns.columnIndex(statement0, "repeat_limit");
            int columnIndex15 = CursorColumns.columnIndex(statement0, "repetition_exceptions");
            int columnIndex16 = CursorColumns.columnIndex(statement0, "attendees");
            int columnIndex17 = CursorColumns.columnIndex(statement0, "import_id");
            int columnIndex18 = CursorColumns.columnIndex(statement0, "time_zone");
            int columnIndex19 = CursorColumns.columnIndex(statement0, "flags");
            int columnIndex20 = CursorColumns.columnIndex(statement0, "event_type");
            int columnIndex21 = CursorColumns.columnIndex(statement0, "parent_id");
            int columnIndex22 = CursorColumns.columnIndex(statement0, "last_updated");
            int columnIndex23 = CursorColumns.columnIndex(statement0, "source");
            int columnIndex24 = CursorColumns.columnIndex(statement0, "availability");
            int columnIndex25 = CursorColumns.columnIndex(statement0, "access_level");
            int columnIndex26 = CursorColumns.columnIndex(statement0, "color");
            int columnIndex27 = CursorColumns.columnIndex(statement0, "type");
            int columnIndex28 = CursorColumns.columnIndex(statement0, "status");
            ArrayList arrayList = new ArrayList();
            // Each step adds one Event built exactly as in the first branch.
            while (statement0.step()) {
                Object obj = statement0.isNull(columnIndex7) ? null : statement0.getLong(columnIndex7);
                arrayList.add(new Event((Long) obj, statement0.getLong(columnIndex1), statement0.getLong(columnIndex2), statement0.getText(columnIndex3), statement0.getText(columnIndex4), statement0.getText(columnIndex5), (int) statement0.getLong(columnIndex6), (int) statement0.getLong(columnIndex60), (int) statement0.getLong(columnIndex8), (int) statement0.getLong(columnIndex9), (int) statement0.getLong(columnIndex10), (int) statement0.getLong(columnIndex11), (int) statement0.getLong(columnIndex12), (int) statement0.getLong(columnIndex13), statement0.getLong(columnIndex14), this.database.converters.stringToLongList(statement0.isNull(columnIndex15) ? null : statement0.getText(columnIndex15)), (List) this.database.converters.stringToAttendees(statement0.getText(columnIndex16)), statement0.getText(columnIndex17), statement0.getText(columnIndex18), (int) statement0.getLong(columnIndex19), statement0.getLong(columnIndex20), statement0.getLong(columnIndex21), statement0.getLong(columnIndex22), statement0.getText(columnIndex23), (int) statement0.getLong(columnIndex24), (int) statement0.getLong(columnIndex25), (int) statement0.getLong(columnIndex26), (int) statement0.getLong(columnIndex27), (int) statement0.getLong(columnIndex28)));
            }
            statement = arrayList;
        } finally {
            statement0.close();
        }
        // An empty result gives an empty list here as well.
        return statement;
    }
}

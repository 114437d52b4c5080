/*
 * Looks up the event_types row whose caldav_calendar_id matches the stored id on the database
 * passed to invoke, and returns it as a CalendarEntity. It returns null when no row matches. The
 * prepared statement is closed on every path, including when reading a column throws.
 */
package unnamed;

import org.fossify.calendar.models.CalendarEntity;

/**
 * Kind 0: the calendar (event_types row) that mirrors the device calendar with that id, or null;
 * run on the database passed to invoke.
 */
public final class LoadEntityQuery implements ResultFunction {
    public final int caldavCalendarId;
    public final byte kind;

    public LoadEntityQuery(int caldavCalendarId, byte kind) {
        this.caldavCalendarId = caldavCalendarId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object db) {
        // The cast requires invoke's argument to be a Database; any other object throws
        // ClassCastException before a statement is prepared.
        SqliteStatement statement = ((Database) db).prepare("SELECT * FROM event_types WHERE caldav_calendar_id = ?");
        try {
            // The placeholder index is 1-based, so this binds the query's only parameter.
            statement.bindLong(1, caldavCalendarId);
            // Only the first matching row is read; when step finds no row the result is null, and
            // any further matches are ignored.
            if (!statement.step()) {
                return null;
            }
            // Columns are located by name, so their order in the table does not matter. color,
            // caldav_calendar_id and type are read as long and narrowed to int.
            return new CalendarEntity(statement.getLong(CursorColumns.columnIndex(statement, "id")),
                    statement.getText(CursorColumns.columnIndex(statement, "title")),
                    (int) statement.getLong(CursorColumns.columnIndex(statement, "color")),
                    (int) statement.getLong(CursorColumns.columnIndex(statement, "caldav_calendar_id")),
                    statement.getText(CursorColumns.columnIndex(statement, "caldav_display_name")),
                    statement.getText(CursorColumns.columnIndex(statement, "caldav_email")),
                    (int) statement.getLong(CursorColumns.columnIndex(statement, "type")));
        } finally {
            // This runs after the entity has been built from the current row, so no column is read
            // from a closed statement.
            statement.close();
        }
    }
}

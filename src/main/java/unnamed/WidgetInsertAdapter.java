/*
 * Writes the widget's four columns with INSERT OR REPLACE, then reads last_insert_rowid() in a
 * second statement and returns it, or -1 when that query yields no row.
 */
package unnamed;

import org.fossify.calendar.models.Widget;

/**
 * Writes a Widget into the widgets table; a row of the same widget_id is replaced.
 */
public final class WidgetInsertAdapter {
    public final long insertReturningId(Database database, Widget widget) {
        try (SqliteStatement statement = database.prepare(
                "INSERT OR REPLACE INTO widgets (id, widget_id, period, header) VALUES (?, ?, ?, ?)")) {
            // A null id is bound as SQL NULL, not as a number.
            if (widget.id == null) {
                statement.bindNull(1);
            } else {
                statement.bindLong(1, widget.id);
            }
            statement.bindLong(2, widget.widgetId);
            statement.bindLong(3, widget.period);
            // The boolean header is stored as 1 or 0.
            statement.bindLong(4, widget.header ? 1L : 0L);
            statement.step();
        }
        try (SqliteStatement statement = database.prepare("SELECT last_insert_rowid()")) {
            return statement.step() ? statement.getLong(0) : -1L;
        }
    }
}

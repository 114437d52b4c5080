package unnamed;

import org.fossify.calendar.models.Widget;

/**
 * The widgets table's queries, run on the app's database.
 */
public final class WidgetDao {
    public final Database database;
    public final WidgetInsertAdapter insertAdapter = new WidgetInsertAdapter();

    public WidgetDao(Database database) {
        this.database = database;
    }

    /** Stores the widget, replacing the row of its widget id, and returns the row's id. */
    public long insertOrUpdate(Widget widget) {
        return insertAdapter.insertReturningId(database, widget);
    }

    /** The stored settings of the widget with that id, or null. */
    public Widget getWidgetWithWidgetId(int widgetId) {
        try (SqliteStatement statement = database.prepare("SELECT id, widget_id, period, header FROM widgets WHERE widget_id = ?")) {
            statement.bindLong(1, widgetId);
            return statement.step() ? new Widget(statement.getLong(0), (int) statement.getLong(1), (int) statement.getLong(2),
                    statement.getLong(3) != 0L) : null;
        }
    }

    /** Forgets the widgets with those ids. */
    public void deleteWidgetIds(int[] widgetIds) {
        for (int widgetId : widgetIds) {
            try (SqliteStatement statement = database.prepare("DELETE FROM widgets WHERE widget_id = ?")) {
                statement.bindLong(1, widgetId);
                statement.step();
            }
        }
    }
}

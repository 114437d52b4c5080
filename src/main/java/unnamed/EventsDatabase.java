/*
 * Opens the app's SQLite file events.db at schema version 1 through one shared helper per
 * application context. The first open runs onCreate, which makes the events, event_types, tasks
 * and widgets tables, seeds calendar 1 from string and colour resources, and adds a unique index
 * on tasks. Callers reach the data through prepare, which wraps SQL for the writable database in a
 * DatabaseStatement, the form the Database interface returns.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local database, events.db, with the events, event_types and tasks tables that the DAO queries read.
 */
public final class EventsDatabase extends SQLiteOpenHelper implements Database {
    /**
     * The shared helper, read and replaced only inside the synchronized getInstance.
     */
    private static EventsDatabase instance;
    /**
     * Always the application context, because getInstance passes that; onCreate reads the seeded
     * calendar's title and colour from it.
     */
    private final Context context;

    private EventsDatabase(Context context) {
        super(context, "events.db", null, 1);
        this.context = context;
    }

    /** One database for each application object. */
    public static synchronized EventsDatabase getInstance(Context context) {
        // This is a reference comparison: a call with a different application object replaces the
        // helper, while every caller within the same application shares it.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new EventsDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS events (id INTEGER PRIMARY KEY AUTOINCREMENT, start_ts INTEGER NOT NULL,"
                + " end_ts INTEGER NOT NULL, title TEXT NOT NULL, location TEXT NOT NULL, description TEXT NOT NULL,"
                + " reminder_1_minutes INTEGER NOT NULL, reminder_2_minutes INTEGER NOT NULL, reminder_3_minutes INTEGER NOT NULL,"
                + " reminder_1_type INTEGER NOT NULL, reminder_2_type INTEGER NOT NULL, reminder_3_type INTEGER NOT NULL,"
                + " repeat_interval INTEGER NOT NULL, repeat_rule INTEGER NOT NULL, repeat_limit INTEGER NOT NULL,"
                + " repetition_exceptions TEXT NOT NULL, attendees TEXT NOT NULL, import_id TEXT NOT NULL,"
                + " time_zone TEXT NOT NULL, flags INTEGER NOT NULL, event_type INTEGER NOT NULL, parent_id INTEGER NOT NULL,"
                + " last_updated INTEGER NOT NULL, source TEXT NOT NULL, availability INTEGER NOT NULL,"
                + " access_level INTEGER NOT NULL, color INTEGER NOT NULL, type INTEGER NOT NULL, status INTEGER NOT NULL)");
        // The calendars (event types); the local calendar 1 exists from the first start.
        db.execSQL("CREATE TABLE IF NOT EXISTS event_types (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL,"
                + " color INTEGER NOT NULL, caldav_calendar_id INTEGER NOT NULL, caldav_display_name TEXT NOT NULL,"
                + " caldav_email TEXT NOT NULL, type INTEGER NOT NULL)");
        // Row id 1 is written explicitly, with the title and colour bound as arguments;
        // caldav_calendar_id 0 and the empty CalDAV fields make it a local calendar.
        db.execSQL("INSERT INTO event_types (id, title, color, caldav_calendar_id, caldav_display_name, caldav_email, type)"
                + " VALUES (1, ?, ?, 0, '', '', 0)", new Object[]{context.getString(org.fossify.calendar.R.string.regular_event),
                context.getResources().getColor(org.fossify.calendar.R.color.color_primary)});
        // The flags (completion) of each task occurrence: one row for a task (an event's id) and start.
        db.execSQL("CREATE TABLE IF NOT EXISTS tasks (id INTEGER PRIMARY KEY AUTOINCREMENT, task_id INTEGER NOT NULL,"
                + " start_ts INTEGER NOT NULL, flags INTEGER NOT NULL)");
        // The unique index keeps at most one tasks row per task and occurrence start, so a plain
        // second insert for the same pair fails.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_tasks_id_start_ts ON tasks (task_id, start_ts)");
        // The home-screen widgets: one row per widget id, its period (seconds) and header flag.
        db.execSQL("CREATE TABLE IF NOT EXISTS widgets (id INTEGER PRIMARY KEY AUTOINCREMENT, widget_id INTEGER NOT NULL UNIQUE,"
                + " period INTEGER NOT NULL, header INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public SqliteStatement prepare(String sql) {
        // getWritableDatabase opens the file on first use, and that first open is when onCreate
        // builds the tables.
        return new DatabaseStatement(getWritableDatabase(), sql);
    }
}

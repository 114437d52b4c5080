// Stand-in for the device's calendar provider (authority com.android.calendar), which Robolectric lacks: a plain ContentProvider over SQLite, registered by README's start command and the tests.
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.CalendarContract;

/**
 * Serves content://com.android.calendar/{calendars, events, reminders, attendees, colors}[/id]
 * with the columns the app reads and writes. Events are read with their calendar's time zone
 * (calendar_timezone); an event written with an eventColor_index takes the colour of that index of
 * its calendar's account. Deleting an event deletes its reminders and attendees. Every change is
 * announced to the resolver's observers of the changed URI.
 */
public class CalendarProvider extends ContentProvider {
    /**
     * Only these five paths resolve; others the platform provider serves, such as instances, throw
     * IllegalArgumentException here.
     */
    private static final String[] TABLES = {"calendars", "events", "reminders", "attendees", "colors"};
    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "device_calendar.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, calendar_displayName TEXT,"
                        + " account_name TEXT, account_type TEXT, ownerAccount TEXT, calendar_color INTEGER,"
                        + " calendar_access_level INTEGER DEFAULT 700, calendar_timezone TEXT, visible INTEGER DEFAULT 1,"
                        + " sync_events INTEGER DEFAULT 1)");
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, calendar_id INTEGER, title TEXT,"
                        + " description TEXT, eventLocation TEXT, dtstart INTEGER, dtend INTEGER, duration TEXT, allDay INTEGER DEFAULT 0,"
                        + " rrule TEXT, exdate TEXT, eventTimezone TEXT, original_id TEXT, originalInstanceTime INTEGER,"
                        + " originalAllDay INTEGER, deleted INTEGER DEFAULT 0, availability INTEGER DEFAULT 0,"
                        + " accessLevel INTEGER DEFAULT 0, eventStatus INTEGER, eventColor INTEGER, eventColor_index TEXT)");
                db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER, minutes INTEGER,"
                        + " method INTEGER)");
                db.execSQL("CREATE TABLE attendees (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER, attendeeName TEXT,"
                        + " attendeeEmail TEXT, attendeeStatus INTEGER, attendeeRelationship INTEGER, attendeeType INTEGER)");
                db.execSQL("CREATE TABLE colors (_id INTEGER PRIMARY KEY AUTOINCREMENT, account_name TEXT, account_type TEXT,"
                        + " color_type INTEGER, color_index TEXT, color INTEGER)");
                // The events view adds only calendar_timezone, while the platform's events rows
                // also carry other calendar columns such as calendar_color and account_name.
                db.execSQL("CREATE VIEW events_view AS SELECT events.*, calendars.calendar_timezone AS calendar_timezone"
                        + " FROM events LEFT JOIN calendars ON events.calendar_id = calendars._id");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /** The table a URI names ("events" for .../events and .../events/5). */
    private static String table(Uri uri) {
        String name = uri.getPathSegments().isEmpty() ? "" : uri.getPathSegments().get(0);
        for (String table : TABLES) {
            if (table.equals(name)) {
                return table;
            }
        }
        throw new IllegalArgumentException("Unknown URI " + uri);
    }

    /** The selection narrowed to the row id a URI ends with, if it has one. */
    private static String select(Uri uri, String selection) {
        if (uri.getPathSegments().size() < 2) {
            return selection;
        }
        String byId = "_id = " + ContentUris.parseId(uri);
        return selection == null || selection.isEmpty() ? byId : "(" + selection + ") AND " + byId;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String table = table(uri);
        Cursor cursor = helper.getReadableDatabase().query(table.equals("events") ? "events_view" : table, projection,
                select(uri, selection), args, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = table(uri);
        ContentValues row = new ContentValues(values);
        if (table.equals("events")) {
            applyColorIndex(row, row.getAsLong("calendar_id"));
        }
        // No check that dtstart, dtend or duration, and eventTimezone are present, which the
        // platform provider enforces when an event is inserted.
        long id = helper.getWritableDatabase().insertOrThrow(table, null, row);
        Uri inserted = ContentUris.withAppendedId(Uri.withAppendedPath(CalendarContract.CONTENT_URI, table), id);
        notifyChange(inserted);
        return inserted;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        String table = table(uri);
        ContentValues row = new ContentValues(values);
        SQLiteDatabase db = helper.getWritableDatabase();
        String where = select(uri, selection);
        if (table.equals("events") && row.containsKey("eventColor_index")) {
            Long calendarId = row.getAsLong("calendar_id");
            if (calendarId == null) {
                try (Cursor cursor = db.query("events", new String[]{"calendar_id"}, where, args, null, null, null)) {
                    calendarId = cursor.moveToFirst() ? cursor.getLong(0) : null;
                }
            }
            applyColorIndex(row, calendarId);
        }
        int count = db.update(table, row, where, args);
        if (count > 0) {
            notifyChange(uri);
        }
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        String table = table(uri);
        SQLiteDatabase db = helper.getWritableDatabase();
        String where = select(uri, selection);
        if (table.equals("events")) {
            // Rows are always removed here; the platform provider may instead mark a synced event
            // deleted when the caller is not a sync adapter.
            try (Cursor cursor = db.query("events", new String[]{"_id"}, where, args, null, null, null)) {
                while (cursor.moveToNext()) {
                    String[] eventId = {cursor.getString(0)};
                    db.delete("reminders", "event_id = ?", eventId);
                    db.delete("attendees", "event_id = ?", eventId);
                }
            }
        }
        int count = db.delete(table, where, args);
        if (count > 0) {
            notifyChange(uri);
        }
        return count;
    }

    @Override
    public String getType(Uri uri) {
        // Null for every URI, unlike the platform provider, which returns MIME types.
        return null;
    }

    /** eventColor follows eventColor_index: the colour of that index for the calendar's account, none for "". */
    private void applyColorIndex(ContentValues row, Long calendarId) {
        String index = row.getAsString("eventColor_index");
        if (index == null || !row.containsKey("eventColor_index")) {
            return;
        }
        Integer color = null;
        if (!index.isEmpty() && calendarId != null) {
            // Matches on account_name alone and gives no colour for an unknown index; the platform
            // provider also checks account_type and the event colour type and rejects an unknown
            // index.
            try (Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT colors.color FROM colors JOIN calendars"
                    + " ON colors.account_name = calendars.account_name WHERE calendars._id = ? AND colors.color_index = ?",
                    new String[]{String.valueOf(calendarId), index})) {
                color = cursor.moveToFirst() ? cursor.getInt(0) : null;
            }
        }
        row.put("eventColor", color);
    }

    private void notifyChange(Uri uri) {
        Context context = getContext();
        context.getContentResolver().notifyChange(uri, null);
    }
}

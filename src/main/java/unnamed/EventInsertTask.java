/*
 * Writes a batch of Event objects straight into the SQLite events table through the
 * EventsDatabase's writable handle, building one ContentValues row per event. Either every row is
 * committed or none is: an insert that fails throws out of the loop before
 * setTransactionSuccessful, and endTransaction then rolls the batch back. The events themselves
 * are changed as well, each taking the target calendar id and its new row id.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.fossify.calendar.models.Event;

/**
 * Inserts events into the given calendar in one transaction and adds each new row id to the
 * result list, in the events' order.
 */
public final class EventInsertTask implements Runnable {
    public final ArrayList events;
    public final EventsDatabase database;
    public final long calendarId;
    public final ArrayList result;
    public final MultiRoleWrapper owner;

    public EventInsertTask(ArrayList events, EventsDatabase database, long calendarId, ArrayList result, MultiRoleWrapper owner) {
        this.events = events;
        this.database = database;
        this.calendarId = calendarId;
        this.result = result;
        this.owner = owner;
    }

    @Override
    public void run() {
        // One Gson instance serializes the two list columns for every event in the batch.
        Gson gson = new Gson();
        SQLiteDatabase db = database.getWritableDatabase();
        db.beginTransaction();
        try {
            for (Object item : events) {
                Event event = (Event) item;
                // The event's own calendar is overwritten before the values are built, so the
                // event_type column below always gets calendarId.
                event.eventType = calendarId;
                ContentValues values = new ContentValues();
                values.put("start_ts", event.startTS);
                values.put("end_ts", event.endTS);
                values.put("title", event.title);
                values.put("location", event.location);
                values.put("description", event.description);
                values.put("reminder_1_minutes", event.reminder1Minutes);
                values.put("reminder_2_minutes", event.reminder2Minutes);
                values.put("reminder_3_minutes", event.reminder3Minutes);
                values.put("reminder_1_type", event.reminder1Type);
                values.put("reminder_2_type", event.reminder2Type);
                values.put("reminder_3_type", event.reminder3Type);
                values.put("repeat_interval", event.repeatInterval);
                values.put("repeat_rule", event.repeatRule);
                values.put("repeat_limit", event.repeatLimit);
                // A null list is written as the empty JSON array [] rather than as null, so both
                // text columns always hold JSON.
                values.put("repetition_exceptions", gson.toJson(event.repetitionExceptions != null ? event.repetitionExceptions : new ArrayList()));
                values.put("attendees", gson.toJson(event.attendees != null ? event.attendees : new ArrayList()));
                values.put("import_id", event.importId);
                values.put("time_zone", event.timeZone);
                values.put("flags", event.flags);
                values.put("event_type", event.eventType);
                values.put("parent_id", event.parentId);
                values.put("last_updated", event.lastUpdated);
                values.put("source", event.source);
                values.put("availability", event.availability);
                values.put("access_level", event.accessLevel);
                values.put("color", event.color);
                values.put("type", event.type);
                values.put("status", event.status);
                // insertOrThrow raises an SQLException on failure instead of returning -1, which
                // skips setTransactionSuccessful.
                long id = db.insertOrThrow("events", null, values);
                event.id = id;
                result.add(id);
            }
            db.setTransactionSuccessful();
        } finally {
            // In finally, endTransaction commits only when setTransactionSuccessful ran; after an
            // exception anywhere in the loop it undoes every insert of the batch.
            db.endTransaction();
        }
    }
}

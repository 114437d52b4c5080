/*
 * Turns one row of a calendar provider attendee cursor into an Attendee and appends it to the list
 * given at construction. A caller that walks the cursor row by row therefore fills that shared
 * list in cursor order. The owner must be a CalDAVCalendar or null.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.fossify.calendar.models.Attendee;
import org.fossify.calendar.models.CalDAVCalendar;

/**
 * Kind 4: adds the attendee of each provider attendee row to list; the one whose email is the
 * calendar's owner is marked as me.
 */
public final class BackupFileListener implements Function1<Object, Object> {
    public final Object owner;
    public final ArrayList list;
    public final byte kind;

    public BackupFileListener(Object owner, ArrayList list, byte kind) {
        this.owner = owner;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row) {
        Cursor cursor = (Cursor) row;
        Attendee attendee = new Attendee();
        // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent, so the
        // query must select all four attendee columns.
        String name = cursor.getString(cursor.getColumnIndexOrThrow("attendeeName"));
        String email = cursor.getString(cursor.getColumnIndexOrThrow("attendeeEmail"));
        // A null name or email becomes empty text, which keeps the length and equals checks below
        // free of nulls.
        attendee.name = name == null ? "" : name;
        attendee.email = email == null ? "" : email;
        attendee.status = cursor.getInt(cursor.getColumnIndexOrThrow("attendeeStatus"));
        attendee.relationship = cursor.getInt(cursor.getColumnIndexOrThrow("attendeeRelationship"));
        attendee.photoUri = "";
        CalDAVCalendar calendar = (CalDAVCalendar) owner;
        // A null calendar or an empty email gives false, so a row with no email never matches,
        // even an empty owner name.
        attendee.isMe = calendar != null && attendee.email.length() > 0 && attendee.email.equals(calendar.getOwnerName());
        list.add(attendee);
        return Unit.INSTANCE;
    }
}

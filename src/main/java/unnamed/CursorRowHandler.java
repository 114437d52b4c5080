/*
 * Called once per cursor row. Each call builds one Attendee from the current row and appends it to
 * the shared list, so the list fills in cursor order.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.fossify.calendar.models.Attendee;

/**
 * Turns contact rows into attendees added to the list; kind 4 reads an email row (contact id,
 * address), kind 5 a structured-name row (contact id, prefix, given, middle, family and suffix
 * names, photo).
 */
public final class CursorRowHandler implements Function1 {
    public final ArrayList list;
    public final byte kind;

    public CursorRowHandler(ArrayList list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row) {
        Cursor cursor = (Cursor) row;
        Attendee attendee = new Attendee();
        attendee.contactId = cursor.getInt(0);
        switch (kind) {
            case 4:
                attendee.email = cursor.getString(1);
                attendee.name = "";
                attendee.photoUri = "";
                break;
            case 5: {
                StringBuilder name = new StringBuilder();
                // Columns 1 to 5 are joined with single spaces, each part trimmed and null or
                // blank parts skipped: a null prefix, given " Ann " and family "Lee" give "Ann
                // Lee".
                for (int column = 1; column <= 5; column++) {
                    String part = cursor.getString(column);
                    if (part != null && !part.trim().isEmpty()) {
                        if (name.length() > 0) {
                            name.append(' ');
                        }
                        name.append(part.trim());
                    }
                }
                attendee.name = name.toString();
                attendee.photoUri = cursor.getString(6);
                break;
            }
            default:
                // Any other kind throws before the add, so an unknown kind never leaves a
                // half-filled attendee in the list.
                throw new IllegalStateException("No row of kind " + kind);
        }
        list.add(attendee);
        return Unit.INSTANCE;
    }
}

/*
 * Acts as a per-row callback that reads named columns from the given cursor row and appends one
 * model object to the shared list, with kind fixed at construction choosing the columns and model.
 * The list is owned by the caller and grows with each invocation.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.fossify.calendar.models.CalDAVCalendar;
import org.fossify.calendar.models.Reminder;

/**
 * Adds one item per cursor row to list: kind 0 a provider calendar, 1 a provider reminder, 2 a
 * contact group.
 */
public final class RowCollector implements Function1<Object, Object> {
    public final ArrayList list;
    public final byte kind;

    public RowCollector(ArrayList list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row) {
        // The argument must be a Cursor positioned on a row; getColumnIndexOrThrow throws if a
        // queried column is absent.
        Cursor cursor = (Cursor) row;
        switch (kind) {
            case 0: {
                // Each of the four text columns may be null, and is replaced by "" before it
                // reaches the calendar model.
                String displayName = cursor.getString(cursor.getColumnIndexOrThrow("calendar_displayName"));
                String accountName = cursor.getString(cursor.getColumnIndexOrThrow("account_name"));
                String accountType = cursor.getString(cursor.getColumnIndexOrThrow("account_type"));
                String ownerName = cursor.getString(cursor.getColumnIndexOrThrow("ownerAccount"));
                list.add(new CalDAVCalendar(cursor.getInt(cursor.getColumnIndexOrThrow("_id")),
                        displayName == null ? "" : displayName, accountName == null ? "" : accountName,
                        accountType == null ? "" : accountType, ownerName == null ? "" : ownerName,
                        cursor.getInt(cursor.getColumnIndexOrThrow("calendar_color")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("calendar_access_level"))));
                break;
            }
            case 1: {
                // Provider method 2 (email) is reminder type 1; every other method is a notification.
                int method = cursor.getInt(cursor.getColumnIndexOrThrow("method"));
                // For example, 15 minutes with method 2 adds Reminder(15, 1), and with method 1
                // adds Reminder(15, 0).
                list.add(new Reminder(cursor.getInt(cursor.getColumnIndexOrThrow("minutes")), method == 2 ? 1 : 0));
                break;
            }
            // This branch runs for kind 2 and also for any other kind value.
            default: {
                String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                // Rows with a null or empty title are skipped, so the list can gain fewer items
                // than there are rows.
                if (title != null && title.length() > 0) {
                    list.add(new GroupEntry(cursor.getLong(cursor.getColumnIndexOrThrow("_id")), title, 0));
                }
                break;
            }
        }
        // Unit is returned because the Function1 contract requires a value.
        return Unit.INSTANCE;
    }
}

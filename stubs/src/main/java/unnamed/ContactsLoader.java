// Stand-in for the shared library's contacts helper.
package unnamed;

import android.database.Cursor;
import android.provider.ContactsContract;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ContactsLoader {
    public static final String NAME_MIMETYPE = "vnd.android.cursor.item/name";
    public static final String EVENT_MIMETYPE = "vnd.android.cursor.item/contact_event";

    private ContactsLoader() {
    }

    /**
     * Hands the device's contacts whose name holds text (any, for "") to callback, each with its
     * dates (events: Pair of the date text and the ContactsContract event type). Without the
     * contacts permission the provider's SecurityException reaches the caller.
     */
    public static void load(ContactsCursorSource source, String text, Function1 callback) {
        ArrayList<ContactEntry> contacts = new ArrayList<>();
        if (source.context == null) {
            callback.invoke(contacts);
            return;
        }
        SparseArray<ContactEntry> map = new SparseArray<>();
        String[] nameColumns = {"account_name", "account_type", "raw_contact_id", "contact_id", "data2", "data3", "data4", "data5",
                "data6", "photo_uri", "photo_thumb_uri", "starred", "custom_ringtone"};
        TaggedContinuation readName = new TaggedContinuation(new HashSet<String>(), NAME_MIMETYPE, map, (byte) 3);
        try (Cursor cursor = source.context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, nameColumns,
                "mimetype = ?", new String[]{NAME_MIMETYPE}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                readName.invoke(cursor);
            }
        }
        try (Cursor cursor = source.context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                new String[]{"raw_contact_id", "data1", "data2"}, "mimetype = ?", new String[]{EVENT_MIMETYPE}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                ContactEntry contact = map.get(cursor.getInt(0));
                if (contact != null && cursor.getString(1) != null) {
                    contact.events.add(new Pair<>(cursor.getString(1), cursor.getInt(2)));
                }
            }
        }
        for (int i = 0; i < map.size(); i++) {
            ContactEntry contact = map.valueAt(i);
            if (getName(contact).toLowerCase().contains(text.toLowerCase())) {
                contacts.add(contact);
            }
        }
        callback.invoke(contacts);
    }

    /**
     * The shared library's local contacts (its contacts table, read by ContactsDao as
     * DispatchLambda [13]), each with its dates (events: the JSON objects' "value" and "type").
     */
    public static ArrayList<ContactEntry> getLocalContacts(android.content.Context context) {
        ContactsDao dao = (ContactsDao) new DatabaseProvider(new org.fossify.commons.databases.ContactsDatabase_Impl(), (byte) 0).invoke();
        ArrayList<ContactEntry> contacts = new ArrayList<>();
        for (Object item : (ArrayList) new DispatchLambda(dao, (byte) 13).invoke(ContactsDatabase.getInstance(context))) {
            ContactRecord record = (ContactRecord) item;
            ArrayList<Pair<String, Integer>> dates = new ArrayList<>();
            for (Object date : record.events) {
                java.util.Map fields = (java.util.Map) date;
                dates.add(new Pair<>(String.valueOf(fields.get("value")), ((Number) fields.get("type")).intValue()));
            }
            contacts.add(new ContactEntry(record.id == null ? 0 : record.id, record.prefix, record.firstName, record.middleName, record.surname,
                    record.suffix, record.nickname, record.photoUri, record.phoneNumbers, record.emails, record.addresses, dates,
                    "local", record.starred, record.id == null ? 0 : record.id, "", record.photo, record.notes, record.groups, null,
                    record.websites, record.ims, "", record.ringtone));
        }
        return contacts;
    }

    /**
     * The day of a contact's date as the contacts provider stores it: "1990-05-14" (also with a
     * time after it), or "--05-14" without a year, which gives that day of this year; null when
     * unreadable.
     */
    public static org.joda.time.LocalDate parseDate(String date) {
        try {
            if (date.startsWith("--")) {
                return org.joda.time.LocalDate.parse(org.joda.time.LocalDate.now().getYear() + date.substring(1, 7));
            }
            return org.joda.time.LocalDate.parse(date.length() > 10 ? date.substring(0, 10) : date);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The contact's name parts joined by spaces. */
    public static String getName(ContactEntry contact) {
        StringBuilder name = new StringBuilder();
        for (String part : new String[]{contact.prefix, contact.firstName, contact.middleName, contact.surname, contact.suffix}) {
            if (part != null && !part.isEmpty()) {
                name.append(name.length() == 0 ? "" : " ").append(part);
            }
        }
        return name.toString();
    }
}

package unnamed;

import android.content.ContentValues;
import android.content.Context;

/**
 * Creates local calendars (rows of event_types).
 */
public final class CalendarTypeCreator {
    public final Context context;

    public CalendarTypeCreator(Context context) {
        this.context = context;
    }

    /** Stores a calendar with the title, the color of colorRes and the type, shown in the views, and returns its id. */
    public static long create(CalendarTypeCreator creator, String title, int colorRes, int type) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("color", creator.context.getResources().getColor(colorRes));
        values.put("caldav_calendar_id", 0);
        values.put("caldav_display_name", "");
        values.put("caldav_email", "");
        values.put("type", type);
        long id = EventsDatabase.getInstance(creator.context).getWritableDatabase().insertOrThrow("event_types", null, values);
        java.util.Set<String> shown = ConfigProvider.getConfig(creator.context).getSelectedCalendarIds();
        shown.add(String.valueOf(id));
        ConfigProvider.getConfig(creator.context).setSelectedCalendarIds(shown);
        return id;
    }
}

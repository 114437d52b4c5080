package unnamed;

import android.content.Context;

import org.fossify.calendar.models.Event;

/**
 * What the holidays import asks of the app around its database.
 */
public final class ContextExtensions {
    /** The type of the holidays calendar in event_types. */
    public static final int HOLIDAYS_CALENDAR_TYPE = 3;

    private ContextExtensions() {
    }

    /** The id of the holidays calendar, or null when there is none yet. */
    public static Long getHolidayCalendarId(Context context) {
        return (Long) new EventTypeIdQuery(HOLIDAYS_CALENDAR_TYPE).invoke(EventsDatabase.getInstance(context));
    }

    /** Reminders of a new event; reminders are a later job. */
    public static void handleNewEvent(Context context, long eventId) {
    }

    /** Widgets showing an event; widgets are a later job. */
    public static void refreshForEvent(Context context, long eventId) {
    }

    /** Sync of an imported event to the device calendars; sync is a later job. */
    public static void applyImportedEvent(Context context, Event event, boolean showToasts) {
    }

    /** Refresh after an import; the screens reload their events when shown. */
    public static void refreshAfterImport(Context context) {
    }
}

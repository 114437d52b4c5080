package unnamed;

import android.content.Context;

import org.fossify.calendar.models.Event;

/**
 * What the holidays import asks of the app around its database, reminders, widgets and sync.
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

    /** Sets the alarm of the new event's next reminder. */
    public static void handleNewEvent(Context context, long eventId) {
        Event event = ConfigProvider.getEventsDao(context).getEventWithId(eventId);
        if (event != null) {
            Reminders.scheduleNextEventReminder(context, event, false);
        }
    }

    /** The widgets redraw, showing the event. */
    public static void refreshForEvent(Context context, long eventId) {
        ConfigProvider.updateWidgets(context, false);
    }

    /** An event imported into a synced calendar is added to the device's calendar too. */
    public static void applyImportedEvent(Context context, Event event, boolean showToasts) {
        org.fossify.calendar.models.CalendarEntity calendar = ConfigProvider.getEventsDao(context).getById(event.eventType);
        if (calendar != null && calendar.getCaldavCalendarId() != 0) {
            event.source = PrefsWriter.prefixed(calendar.getCaldavCalendarId(), "Caldav-");
            new CalendarSyncHelper(context, (byte) 14).insertEvent(event, null);
        }
    }

    /** The main screen shows its events again. */
    public static void refreshAfterImport(Context context) {
        if (context instanceof org.fossify.calendar.activities.MainActivity) {
            org.fossify.calendar.activities.MainActivity activity = (org.fossify.calendar.activities.MainActivity) context;
            activity.runOnUiThread(activity::loadEvents);
        }
    }
}

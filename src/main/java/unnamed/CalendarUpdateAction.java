package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.fossify.calendar.activities.ManageCalendarsActivity;

/**
 * Deletes the calendars off the main thread, with deleteEvents their events too, else their events
 * move to the default calendar.
 */
public final class CalendarUpdateAction implements Function0<Object> {
    public final ManageCalendarsActivity activity;
    public final ArrayList calendars;
    public final boolean deleteEvents;

    public CalendarUpdateAction(ManageCalendarsActivity activity, ArrayList calendars, boolean deleteEvents) {
        this.activity = activity;
        this.calendars = calendars;
        this.deleteEvents = deleteEvents;
    }

    @Override
    public Object invoke() {
        ConfigProvider.getEventsHelper(activity).deleteCalendars(calendars, deleteEvents);
        return Unit.INSTANCE;
    }
}

package unnamed;

import org.fossify.calendar.models.CalendarEntity;

/** Kind 0: the calendar (event_types row) that mirrors the device calendar with that id, or null. */
public final class CalendarIdQuery implements ResultFunction {
    public final int caldavCalendarId;
    public final byte kind;

    public CalendarIdQuery(int caldavCalendarId, byte kind) {
        this.caldavCalendarId = caldavCalendarId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object database) {
        for (CalendarEntity calendar : new EventsDao((Database) database).getCalendars()) {
            if (calendar.getCaldavCalendarId() == caldavCalendarId) {
                return calendar;
            }
        }
        return null;
    }
}

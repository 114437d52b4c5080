package unnamed;

import org.fossify.calendar.models.Event;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

/**
 * Helpers on events.
 */
public final class HelperFunctions {
    private HelperFunctions() {
    }

    /**
     * Turns a provider all-day event (UTC midnights, the end exclusive) into the app's form: from
     * the first day's local midnight to the last day's local 23:59:59.
     */
    public static void fixAllDayTimes(Event event) {
        LocalDate first = new LocalDate(event.startTS * 1000L, DateTimeZone.UTC);
        LocalDate last = new LocalDate(event.endTS * 1000L, DateTimeZone.UTC);
        if (event.endTS > event.startTS) {
            last = last.minusDays(1);
        }
        if (last.isBefore(first)) {
            last = first;
        }
        DateTimeZone zone = DateTimeZone.getDefault();
        event.startTS = first.toDateTimeAtStartOfDay(zone).getMillis() / 1000L;
        event.endTS = last.plusDays(1).toDateTimeAtStartOfDay(zone).getMillis() / 1000L - 1L;
    }

    /** Joda's day of week (1 Monday to 7 Sunday) in java.util.Calendar's numbering (1 Sunday to 7 Saturday). */
    public static int toCalendarFirstDay(int jodaDay) {
        return jodaDay % 7 + 1;
    }
}

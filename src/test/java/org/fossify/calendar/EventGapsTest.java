/*
 * Tests that a repeating event keeps its wall-clock time in its own time zone across a
 * daylight-saving change, and that the month view draws an event with colour 0 in a calendar
 * inserted with MainActivityTest.EVENT_COLOR. Rows are written with raw SQL through run and
 * EventReadingTest.store, then read back through EventReadingTest.read or a freshly built
 * MainActivity.
 */
package org.fossify.calendar;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Set;

import org.fossify.calendar.activities.MainActivity;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ConfigProvider;
import unnamed.EventsDatabase;
import unnamed.SqliteStatement;

/** Events' own time zones in their occurrences, and their calendar's colour in the month view. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EventGapsTest {
    /**
     * Strings are bound as text and every other argument as a long through Number. Each
     * placeholder's index is its argument's position plus one.
     */
    static void run(String sql, Object... args) {
        SqliteStatement statement = EventsDatabase.getInstance(RuntimeEnvironment.getApplication()).prepare(sql);
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof String) statement.bindText(i + 1, (String) args[i]);
            else statement.bindLong(i + 1, ((Number) args[i]).longValue());
        }
        statement.step();
        statement.close();
    }

    @Test
    public void aRepeatingEventKeepsItsTimeOfDayInItsOwnZone() {
        DateTimeZone before = DateTimeZone.getDefault();
        // read formats times in the default zone, so this is set to UTC to make the expected
        // strings fixed. The finally block puts it back for later tests.
        DateTimeZone.setDefault(DateTimeZone.UTC);
        try {
            // Daily at 10:00 in New York from 6 March 2026; New York moves its clocks on 8 March.
            DateTime start = new DateTime(2026, 3, 6, 10, 0, DateTimeZone.forID("America/New_York"));
            long id = EventReadingTest.store("Standup", start, 86400, 0, 0, "[]", 1, 0);
            run("UPDATE events SET time_zone = ? WHERE id = ?", "America/New_York", id);
            List<String> read = EventReadingTest.read(new DateTime(2026, 3, 7, 0, 0), new DateTime(2026, 3, 10, 0, 0));
            // Under standard time, 10:00 in New York is 15:00 UTC, and from 8 March under daylight
            // time it is 14:00 UTC. The occurrence on 6 March is before the window and is left
            // out.
            assertEquals(List.of("Standup@20260307-15:00", "Standup@20260308-14:00", "Standup@20260309-14:00"), read);
        } finally {
            DateTimeZone.setDefault(before);
        }
    }

    @Test
    public void theMonthViewDrawsAnEventWithoutAColourInItsCalendarsColour() throws Exception {
        DateTime day = new DateTime().withTimeAtStartOfDay().withDayOfMonth(10).plusHours(9);
        // Adds calendar 2 with the test colour. Both ids are then selected so that the month view
        // shows events from it.
        run("INSERT INTO event_types (id, title, color, caldav_calendar_id, caldav_display_name, caldav_email, type) VALUES (2, 'Work', ?, 0, '', '', 0)",
                MainActivityTest.EVENT_COLOR);
        ConfigProvider.getConfig(RuntimeEnvironment.getApplication()).setSelectedCalendarIds(new java.util.HashSet<>(Set.of("1", "2")));
        // Colour 0 in the last argument gives the event no colour of its own, and it goes into
        // calendar 2.
        EventReadingTest.store("Job", day, 0, 0, 0, "[]", 2, 0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.settle();
        int offset = ConfigProvider.getFirstDayOffset(activity, day.withDayOfMonth(1));
        // The event is on the 10th, so its cell is the first day's offset plus 9, and it must be
        // the only cell drawn with an event.
        assertEquals(Set.of(offset + 9), MainActivityTest.cellsWithEvents(activity));
    }
}

/*
 * Checks that MonthCalendarLoader lays out a 42-cell grid for February 2026 with Monday as the
 * first day, and that it puts a multi-day event on each day the event touches. The loader reports
 * its days through the callback given to its constructor, and the test captures the list from
 * there. Events are assigned directly, so no database is read.
 */
package org.fossify.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.fossify.calendar.models.DayMonthly;
import org.fossify.calendar.models.Event;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MonthCalendarLoader;

@RunWith(RobolectricTestRunner.class)
public class MonthCalendarLoaderTest {
    /**
     * Builds an Event with only its title and start and end set, converted to epoch seconds. All
     * other constructor arguments are fixed values.
     */
    static Event event(String title, DateTime start, DateTime end) {
        return new Event(null, start.getMillis() / 1000, end.getMillis() / 1000, title, "", "", -1, -1, -1, 0, 0, 0,
                0, 0, 0, new ArrayList(), new ArrayList(), "", "", 0, 1, 0, 0, "", 0, 0, 0, 0, 1);
    }

    @Test
    public void gridStartsOnTheFirstDayOfWeekAndSpreadsEventsOverTheirDays() {
        Context context = RuntimeEnvironment.getApplication();
        // Monday first: February 2026 starts on a Sunday, so six January days lead.
        context.getSharedPreferences("Prefs", 0).edit().putInt("first_day_of_week", 1).commit();
        // A one-element array lets the lambda store the day list, since a lambda can only capture
        // effectively final locals.
        List<DayMonthly>[] shown = new List[1];
        MonthCalendarLoader loader = new MonthCalendarLoader((ctx, month, days, hasEvents, date) -> shown[0] = days, context);
        loader.mTargetDate = new DateTime(2026, 2, 10, 0, 0);
        Event trip = event("Trip", new DateTime(2026, 2, 27, 22, 0), new DateTime(2026, 3, 2, 1, 0));
        loader.events = new ArrayList<>(List.of(trip));
        // shown[0] is read right after this call, so the callback must run before the call
        // returns.
        loader.loadMonthGrid(true);

        List<DayMonthly> days = shown[0];
        assertEquals(42, days.size());
        // Six January days lead, so cell 0 is Jan 26 and is outside the month, Feb 1 is cell 6,
        // and cell 41 (the 42nd) is Mar 8.
        assertEquals(26, days.get(0).value);
        assertFalse(days.get(0).isThisMonth);
        assertEquals("20260201", days.get(6).code);
        assertTrue(days.get(6).isThisMonth);
        assertEquals("20260308", days.get(41).code);
        // Cell 5 is Saturday Jan 31, a weekend day; cell 4 is a Friday.
        assertTrue(days.get(5).isWeekend);
        assertFalse(days.get(4).isWeekend);
        // February 27 to March 2 are cells 32 to 35
        for (int i = 31; i <= 36; i++) {
            // Trip runs from Feb 27 22:00 to Mar 2 01:00. It must sit in cells 32 to 35 and in
            // neither neighbour, 31 or 36. Each failure message is the day's code.
            assertEquals(days.get(i).code, i >= 32 && i <= 35, days.get(i).dayEvents.contains(trip));
        }
    }
}

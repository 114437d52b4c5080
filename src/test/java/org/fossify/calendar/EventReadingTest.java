/*
 * Tests how events are read through EventSaver: repeating events expanded into occurrences, with
 * exception days, occurrence limits, monthly rules and calendars taken into account. store inserts
 * a raw row and returns its row id. read asks EventSaver for a window and flattens what comes back
 * into title@YYYYMMdd-HH:mm strings, so tests can compare plain lists.
 */
package org.fossify.calendar;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.fossify.calendar.models.Event;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.EventSaver;
import unnamed.EventsDatabase;
import unnamed.SqliteStatement;

/** Every view reads events through EventSaver: occurrences of repeating events, exceptions, limits, calendars. */
@RunWith(RobolectricTestRunner.class)
public class EventReadingTest {
    /**
     * Each event lasts one hour. The id is taken with last_insert_rowid on the same database
     * instance right after the insert.
     */
    static long store(String title, DateTime start, int interval, int rule, long limit, String exceptions, long type, int color) {
        SqliteStatement insert = EventsDatabase.getInstance(RuntimeEnvironment.getApplication()).prepare(
                "INSERT INTO events (start_ts, end_ts, title, location, description, reminder_1_minutes, reminder_2_minutes,"
                        + " reminder_3_minutes, reminder_1_type, reminder_2_type, reminder_3_type, repeat_interval, repeat_rule,"
                        + " repeat_limit, repetition_exceptions, attendees, import_id, time_zone, flags, event_type, parent_id,"
                        + " last_updated, source, availability, access_level, color, type, status)"
                        + " VALUES (?, ?, ?, '', '', -1, -1, -1, 0, 0, 0, ?, ?, ?, ?, '[]', '', '', 0, ?, 0, 0, 'simple-calendar', 0, 0, ?, 0, 1)");
        insert.bindLong(1, start.getMillis() / 1000);
        insert.bindLong(2, start.plusHours(1).getMillis() / 1000);
        insert.bindText(3, title);
        insert.bindLong(4, interval);
        insert.bindLong(5, rule);
        insert.bindLong(6, limit);
        insert.bindText(7, exceptions);
        insert.bindLong(8, type);
        insert.bindLong(9, color);
        insert.step();
        insert.close();
        SqliteStatement id = EventsDatabase.getInstance(RuntimeEnvironment.getApplication()).prepare("SELECT last_insert_rowid()");
        id.step();
        long value = id.getLong(0);
        id.close();
        return value;
    }

    /**
     * One second is taken off the end, so an occurrence starting exactly at "to" is not returned.
     * The callback adds to out as it runs, and the list is returned once save has come back.
     * Callers rely on that for the results.
     */
    static List<String> read(DateTime from, DateTime to) {
        List<String> out = new ArrayList<>();
        new EventSaver(RuntimeEnvironment.getApplication()).save(from.getMillis() / 1000, to.getMillis() / 1000 - 1, -1L, true, "", events -> {
            for (Object o : (List) events) {
                Event e = (Event) o;
                out.add(e.title + "@" + new DateTime(e.startTS * 1000L).toString("YYYYMMdd-HH:mm"));
            }
            // The callback is a Kotlin function returning Unit, so Java code has to return
            // Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        return out;
    }

    @Test
    public void repeatingEventsShowOnTheirOccurrencesOnly() {
        DateTime mon = new DateTime(2026, 3, 2, 10, 0); // a Monday
        // The exception day removes 4 March from the daily series, which is why no daily entry for
        // it appears below.
        store("daily", mon, 86400, 0, 0, "[20260304]", 1, 0);
        // With a limit of three and Monday and Wednesday as repeat days, the occurrences are 2, 4
        // and 9 March, so 11 March is absent.
        store("weekly", mon, 604800, 1 | 4, -3, "[]", 1, 0); // Mon, Wed; 3 occurrences
        // The interval is 2592000 seconds, 30 days. Starting on 31 January, rule 1 gives no
        // February occurrence because February has no 31st, but it does give 31 March.
        store("monthly", new DateTime(2026, 1, 31, 9, 0), 2592000, 1, 0, "[]", 1, 0);
        // Rule 3 falls on the last day of each month, so it gives both 28 February and 31 March.
        store("lastday", new DateTime(2026, 1, 31, 8, 0), 2592000, 3, 0, "[]", 1, 0);
        // This event is stored in calendar 2 and does not show up in the expected week.
        store("other calendar", mon, 0, 0, 0, "[]", 2, 0);
        // In the first week of March, the daily series shows every day except the 4th, and the
        // weekly series shows the 2nd and the 4th.
        List<String> got = read(new DateTime(2026, 3, 1, 0, 0), new DateTime(2026, 3, 8, 0, 0));
        assertEquals(List.of("daily@20260302-10:00", "weekly@20260302-10:00", "daily@20260303-10:00",
                "weekly@20260304-10:00", "daily@20260305-10:00", "daily@20260306-10:00", "daily@20260307-10:00"), got);
        List<String> month = read(new DateTime(2026, 2, 1, 0, 0), new DateTime(2026, 4, 1, 0, 0));
        assertTrue(month.toString(), month.contains("lastday@20260228-08:00"));
        assertTrue(month.toString(), month.contains("lastday@20260331-08:00"));
        assertTrue(month.toString(), month.contains("monthly@20260331-09:00"));
        assertFalse(month.toString(), month.toString().contains("monthly@202602"));
        assertTrue(month.toString(), month.contains("weekly@20260309-10:00"));
        assertFalse(month.toString(), month.contains("weekly@20260311-10:00"));
    }

}

/*
 * Checks the DAO's one-time window query against rows inserted directly with SQL. store writes a
 * full events row with fixed values except for start, end, title and repeat interval, and each row
 * gets the exceptions text "[1, 2]". The test then checks which rows overlap the window, in order,
 * and that the exceptions text is read back as a list.
 */
package org.fossify.calendar;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.fossify.calendar.models.Event;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ConfigProvider;
import unnamed.EventsDatabase;
import unnamed.SqliteStatement;

@RunWith(RobolectricTestRunner.class)
public class EventFetcherTest {
    /**
     * Binding indexes are 1-based and follow the four question marks in the VALUES list.
     */
    static void store(String title, long start, long end, int repeatInterval) {
        SqliteStatement insert = EventsDatabase.getInstance(RuntimeEnvironment.getApplication()).prepare(
                "INSERT INTO events (start_ts, end_ts, title, location, description, reminder_1_minutes, reminder_2_minutes,"
                        + " reminder_3_minutes, reminder_1_type, reminder_2_type, reminder_3_type, repeat_interval, repeat_rule,"
                        + " repeat_limit, repetition_exceptions, attendees, import_id, time_zone, flags, event_type, parent_id,"
                        + " last_updated, source, availability, access_level, color, type, status)"
                        + " VALUES (?, ?, ?, '', '', -1, -1, -1, 0, 0, 0, ?, 0, 0, '[1, 2]', '[]', '', '', 0, 1, 0, 0, '', 0, 0, 0, 0, 1)");
        insert.bindLong(1, start);
        insert.bindLong(2, end);
        insert.bindText(3, title);
        insert.bindLong(4, repeatInterval);
        insert.step();
        insert.close();
    }

    @Test
    public void oneTimeEventsOverlappingTheWindowAreRead() {
        store("before", 100, 900, 0);
        store("ends inside", 900, 1100, 0);
        store("inside", 1200, 1300, 0);
        store("starts at the end", 2000, 2100, 0);
        store("after", 2100, 2200, 0);
        // This row overlaps the window like "inside" does, but it has a repeat interval, so the
        // one-time query must skip it.
        store("repeating", 1200, 1300, 86400);

        // The window runs from 1000 to 2000. "before" ends at 900 and is left out. "ends inside"
        // overlaps it from 900 to 1100. "starts at the end" begins exactly at 2000 and is
        // included, so the end bound is inclusive. "after" starts at 2100 and is left out.
        List<Event> events = ConfigProvider.getEventsDao(RuntimeEnvironment.getApplication()).getOneTimeEventsFromTo(2000, 1000);
        List<String> titles = new ArrayList<>();
        for (Event event : events) titles.add(event.getTitle());
        assertEquals(List.of("ends inside", "inside", "starts at the end"), titles);
        // The stored text "[1, 2]" comes back parsed as a list of longs.
        assertEquals(List.of(1L, 2L), events.get(0).repetitionExceptions);
    }
}

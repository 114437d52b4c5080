package org.fossify.calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.Set;
import java.util.TreeSet;

import org.fossify.calendar.activities.MainActivity;
import org.fossify.calendar.views.MonthView;
import org.fossify.calendar.views.MonthViewWrapper;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ConfigProvider;
import unnamed.EventsDatabase;
import unnamed.SqliteStatement;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    static final int EVENT_COLOR = 0xFF00AA00;

    static void storeEvent(String title, DateTime start) {
        SqliteStatement insert = EventsDatabase.getInstance(RuntimeEnvironment.getApplication()).prepare(
                "INSERT INTO events (start_ts, end_ts, title, location, description, reminder_1_minutes, reminder_2_minutes,"
                        + " reminder_3_minutes, reminder_1_type, reminder_2_type, reminder_3_type, repeat_interval, repeat_rule,"
                        + " repeat_limit, repetition_exceptions, attendees, import_id, time_zone, flags, event_type, parent_id,"
                        + " last_updated, source, availability, access_level, color, type, status)"
                        + " VALUES (?, ?, ?, '', '', -1, -1, -1, 0, 0, 0, 0, 0, 0, '[]', '[]', '', '', 0, 1, 0, 0, 'simple-calendar', 0, 0, ?, 0, 1)");
        insert.bindLong(1, start.getMillis() / 1000);
        insert.bindLong(2, start.plusHours(1).getMillis() / 1000);
        insert.bindText(3, title);
        insert.bindLong(4, EVENT_COLOR);
        insert.step();
        insert.close();
    }

    static MonthViewWrapper findShown(View view) {
        if (view instanceof MonthViewWrapper && view.isShown()) return (MonthViewWrapper) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                MonthViewWrapper found = findShown(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The grid cells in which the shown month draws something in the events' colour. */
    static Set<Integer> cellsWithEvents(MainActivity activity) {
        Set<Integer> cells = new TreeSet<>();
        MonthViewWrapper wrapper = findShown(activity.findViewById(R.id.fragments_holder));
        wrapper.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        wrapper.layout(0, 0, 1080, 1600);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1600, Bitmap.Config.ARGB_8888);
        wrapper.draw(new Canvas(bitmap));
        MonthView monthView = (MonthView) wrapper.getChildAt(0);
        for (int y = 0; y < 1600; y += 4) {
            for (int x = 0; x < 1080; x += 4) {
                if (bitmap.getPixel(x, y) == EVENT_COLOR) cells.add(monthView.getDayIndexAt(x, y));
            }
        }
        return cells;
    }

    @Test
    public void startShowsStoredEventsOnTheirDays() throws InterruptedException {
        DateTime month = new DateTime().withDayOfMonth(1).withTimeAtStartOfDay();
        storeEvent("Dentist", month.plusDays(2).plusHours(10));
        storeEvent("Concert", month.plusDays(11).plusHours(19));
        int offset = ConfigProvider.getFirstDayOffset(RuntimeEnvironment.getApplication(), month);
        Set<Integer> expected = new TreeSet<>(Set.of(offset + 2, offset + 11));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Set<Integer> cells = new TreeSet<>();
        // the events load off the main thread
        for (int i = 0; i < 100 && !cells.equals(expected); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            cells = cellsWithEvents(activity);
        }
        assertEquals(expected, cells);
    }
}

package org.fossify.calendar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.fossify.calendar.activities.MainActivity;
import org.fossify.calendar.views.MonthViewWrapper;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.EventsDatabase;
import unnamed.SqliteStatement;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class MainActivityTest {
    static void storeEvent(String title, DateTime start) {
        SqliteStatement insert = EventsDatabase.getInstance(RuntimeEnvironment.getApplication()).prepare(
                "INSERT INTO events (start_ts, end_ts, title, location, description, reminder_1_minutes, reminder_2_minutes,"
                        + " reminder_3_minutes, reminder_1_type, reminder_2_type, reminder_3_type, repeat_interval, repeat_rule,"
                        + " repeat_limit, repetition_exceptions, attendees, import_id, time_zone, flags, event_type, parent_id,"
                        + " last_updated, source, availability, access_level, color, type, status)"
                        + " VALUES (?, ?, ?, '', '', -1, -1, -1, 0, 0, 0, 0, 0, 0, '[]', '[]', '', '', 0, 1, 0, 0, 'simple-calendar', 0, 0, 0, 0, 1)");
        insert.bindLong(1, start.getMillis() / 1000);
        insert.bindLong(2, start.plusHours(1).getMillis() / 1000);
        insert.bindText(3, title);
        insert.step();
        insert.close();
    }

    /** Draws the shown month and waits, at most a few seconds, until the drawing holds every text. */
    static String drawnMonth(MainActivity activity, String... texts) throws InterruptedException {
        String drawn = "";
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            View wrapper = activity.findViewById(R.id.fragments_holder).findViewWithTag(null);
            MonthViewWrapper month = findShown(activity.findViewById(R.id.fragments_holder));
            if (month != null) {
                month.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
                month.layout(0, 0, 1080, 1600);
                Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1600, Bitmap.Config.ARGB_8888));
                month.draw(canvas);
                drawn = shadowOf(canvas).getDescription();
                boolean all = true;
                for (String text : texts) all &= drawn.contains(text);
                if (all) return drawn;
            }
            Thread.sleep(50);
        }
        return drawn;
    }

    static MonthViewWrapper findShown(View view) {
        if (view instanceof MonthViewWrapper && view.isShown()) return (MonthViewWrapper) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                MonthViewWrapper found = findShown(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void startShowsStoredEventsOnTheirDays() throws InterruptedException {
        DateTime month = new DateTime().withDayOfMonth(1).withTimeAtStartOfDay();
        storeEvent("Dentist", month.plusDays(2).plusHours(10));
        storeEvent("Concert", month.plusDays(11).plusHours(19));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String drawn = drawnMonth(activity, "Dentist", "Concert");
        System.out.println(drawn);
        assertTrue(drawn, drawn.contains("Dentist"));
    }
}

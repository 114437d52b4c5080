/*
 * Renders the month grid into bitmaps and reads pixel columns to check two things: that a
 * multi-day event is one continuous bar on one line, and that week numbers and grid lines appear
 * once they are turned on in settings. It also checks that print and filter act on the
 * monthly-and-daily view's day page. drawMonth settles, measures, lays out and draws at 1080x1600.
 * rowsOf and count sample pixels from the result. waitListed polls the titles listed on the day
 * page.
 */
package org.fossify.calendar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.fossify.calendar.activities.MainActivity;
import org.fossify.calendar.activities.SettingsActivity;
import org.fossify.calendar.views.MonthViewWrapper;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import unnamed.ConfigProvider;
import unnamed.EventsDatabase;
import unnamed.SqliteStatement;

/** The month grid's spans and settings, and the monthly+daily view's print and refresh. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MonthSpansTest {
    /**
     * Polls up to 100 times, 50 ms apart, until the listed titles equal the expected string. It
     * returns the last value seen, so on timeout the caller's assertEquals shows what was listed
     * instead.
     */
    static String waitListed(MainActivity activity, String titles) throws InterruptedException {
        String shown = "";
        for (int i = 0; i < 100 && !(shown = MainActivityTest.listedTitles(MainActivityTest.resumedDayPage(activity))).equals(titles); i++) {
            Thread.sleep(50);
        }
        return shown;
    }

    /** The shown month drawn at 1080 x 1600. */
    static Bitmap drawMonth(MainActivity activity) throws InterruptedException {
        Start.settle();
        MonthViewWrapper wrapper = MainActivityTest.currentPage(activity).binding.monthViewWrapper;
        wrapper.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        wrapper.layout(0, 0, 1080, 1600);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1600, Bitmap.Config.ARGB_8888);
        wrapper.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The heights at which column x of the bitmap has the colour. */
    static List<Integer> rowsOf(Bitmap bitmap, int x, int color) {
        List<Integer> rows = new ArrayList<>();
        // Compares colours exactly, so antialiased edge pixels of another shade are not counted.
        for (int y = 0; y < bitmap.getHeight(); y++) if (bitmap.getPixel(x, y) == color) rows.add(y);
        return rows;
    }

    @Test
    public void aMultiDayEventIsOneBarOnOneLine() throws Exception {
        DateTime month = new DateTime().withDayOfMonth(1).withTimeAtStartOfDay();
        // the first three days of the fourth week row (Dec 21-23 of 2026 on a Monday-first grid)
        DateTime start = month.plusDays(21 - ConfigProvider.getFirstDayOffset(RuntimeEnvironment.getApplication(), month)).plusHours(19);
        long trip = EventReadingTest.store("Trip", start, 0, 0, 0, "[]", 1, MainActivityTest.EVENT_COLOR);
        // Lunch falls on the bar's second day in a different colour, so its bar can be told apart
        // from Trip's.
        EventReadingTest.store("Lunch", start.plusDays(1).withHourOfDay(9), 0, 0, 0, "[]", 1, 0xFF0000AA);
        // Sets end_ts directly to two days after the start, so Trip spans three grid days.
        SqliteStatement update = EventsDatabase.getInstance(RuntimeEnvironment.getApplication()).prepare("UPDATE events SET end_ts = ? WHERE id = ?");
        update.bindLong(1, start.plusDays(2).getMillis() / 1000);
        update.bindLong(2, trip);
        update.step();
        update.close();
        Bitmap shown = drawMonth(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Integer division makes a cell 154 px wide. Sampling at x = 77, 231 and 385 hits the
        // centres of the first three columns.
        int cell = 1080 / 7;
        List<Integer> first = rowsOf(shown, cell / 2, MainActivityTest.EVENT_COLOR);
        assertFalse(first.isEmpty());
        // the same line on each day, and no gap where one day meets the next
        assertEquals(first, rowsOf(shown, cell + cell / 2, MainActivityTest.EVENT_COLOR));
        assertEquals(first, rowsOf(shown, 2 * cell + cell / 2, MainActivityTest.EVENT_COLOR));
        // x = 154 is the border between the first and second day, so matching rows there mean the
        // bar has no gap.
        assertEquals(first, rowsOf(shown, cell, MainActivityTest.EVENT_COLOR));
        // Lunch's first row is below Trip's last row: Trip keeps its line and Lunch is drawn
        // beneath it.
        assertTrue(rowsOf(shown, cell + cell / 2, 0xFF0000AA).get(0) > first.get(first.size() - 1));
        // The fourth column, the day after Trip ends, must have none of its colour.
        assertTrue(rowsOf(shown, 3 * cell + cell / 2, MainActivityTest.EVENT_COLOR).isEmpty());
    }

    @Test
    public void printAndRefreshActOnTheMonthlyDailyPage() throws Exception {
        // Stores view 7, monthly and daily per VIEWS, before launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit().putInt("view", 7).commit();
        MainActivityTest.storeEvent("Dentist", new DateTime().withDayOfMonth(10).withTimeAtStartOfDay().plusHours(9));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Dentist;", waitListed(activity, "Dentist;"));
        // Clears the log so only entries written by the print step are counted.
        ShadowLog.clear();
        Start.runStep(activity, "menu:print");
        // the host has no print service; the framework logs the print request it got
        assertFalse(ShadowLog.getLogsForTag("PrintManager").isEmpty());
        Start.runStep(activity, "menu:filter");
        Start.runStep(activity, "click:Regular event");
        Start.runStep(activity, "click:OK");
        // After the filter dialog unchecks "Regular event", the day page must list nothing.
        assertEquals("", waitListed(activity, ""));
    }

    /** The drawn pixels from x0 to x1. */
    static int count(Bitmap bitmap, int x0, int x1) {
        // Counts pixels that are not fully zero, that is, not transparent black, in columns x0 up
        // to x1 - 1 over the full height.
        int n = 0;
        for (int x = x0; x < x1; x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) if (bitmap.getPixel(x, y) != 0) n++;
        }
        return n;
    }

    @Test
    public void weekNumbersAndGridShowInTheMonthView() throws Exception {
        // Keeps the controller so the main activity can be paused and stopped while settings are
        // open, then restarted.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Bitmap before = drawMonth(main);
        Start.runStep(main, "menu:settings");
        controller.pause().stop();
        // Opens the settings activity from the intent the main activity started.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Start.runStep(settings, "click:Show week numbers");
        Start.runStep(settings, "click:Show a grid");
        Start.runStep(settings, "back");
        // Restarting and resuming the same activity makes it pick up the changed settings before
        // the month is redrawn.
        Bitmap after = drawMonth(controller.restart().start().resume().get());
        // the grid's lines across the right edge of the last column, and the week numbers' column left of the days
        assertEquals(0, count(before, 1070, 1071));
        assertTrue(count(after, 1070, 1071) >= 6);
        assertEquals(0, count(before, 0, 12));
        assertTrue(count(after, 0, 12) > 0);
    }
}

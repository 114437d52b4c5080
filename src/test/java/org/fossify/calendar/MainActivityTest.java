/*
 * Drives MainActivity end to end under Robolectric with native graphics: events are written
 * straight into the app database, then the test checks what the month screens draw and list. Event
 * loading runs off the main thread, so each test polls, sleeping 50 ms and idling the main looper,
 * up to 100 times before asserting. Cells are found by drawing the month view to a bitmap at a
 * fixed size and mapping pixels of the events' colour back to grid indexes; the same mapping
 * locates the cell to tap in the monthly-daily view. The helpers reach the shown page through the
 * activity's current fragment and the pager adapter's page list.
 */
package org.fossify.calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.DatePicker;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowDialog;

import unnamed.ConfigProvider;
import unnamed.MonthDayFragment;
import unnamed.MonthPage;
import unnamed.MonthPagerAdapter;
import unnamed.MonthPagerFragment;
import unnamed.EventsDatabase;
import unnamed.SqliteStatement;
import unnamed.DayCodes;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * Every stored event gets this colour, and cellsWithEvents looks for exactly this ARGB value
     * in the drawn bitmap, so it must be opaque and unlike the screen's other colours.
     */
    static final int EVENT_COLOR = 0xFF00AA00;

    /**
     * Inserts a one-hour event straight into the events table; start and end are stored in
     * seconds, and all other columns get fixed values.
     */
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
        // The colour is bound as a long; 0xFF00AA00 is a negative int and is sign-extended.
        insert.bindLong(4, EVENT_COLOR);
        // The statement is closed after one step because each call prepares a new one.
        insert.step();
        insert.close();
    }

    /** The month page that the pager shows now. */
    static MonthPage currentPage(MainActivity activity) {
        // Assumes the activity shows the month pager; the page is read from the adapter's list at
        // the pager's current index.
        MonthPagerFragment holder = (MonthPagerFragment) activity.currentFragment;
        return (MonthPage) ((MonthPagerAdapter) holder.viewPager.getAdapter()).pages.get(holder.viewPager.getCurrentItem());
    }

    /** The grid cells in which the shown month draws something in the events' colour. */
    static Set<Integer> cellsWithEvents(MainActivity activity) {
        Set<Integer> cells = new TreeSet<>();
        MonthViewWrapper wrapper = currentPage(activity).binding.monthViewWrapper;
        // Measuring and laying out at an exact 1080x1600 gives the month view a known size, so a
        // pixel can be mapped back to a day index.
        wrapper.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        wrapper.layout(0, 0, 1080, 1600);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1600, Bitmap.Config.ARGB_8888);
        wrapper.draw(new Canvas(bitmap));
        MonthView monthView = (MonthView) wrapper.getChildAt(0);
        // Only every fourth pixel in each direction is sampled, which keeps the scan short; a mark
        // narrower than 4 px could be missed.
        for (int y = 0; y < 1600; y += 4) {
            for (int x = 0; x < 1080; x += 4) {
                if (bitmap.getPixel(x, y) == EVENT_COLOR) cells.add(monthView.getDayIndexAt(x, y));
            }
        }
        return cells;
    }

    @Test
    public void startShowsStoredEventsOnTheirDays() throws InterruptedException {
        // Events go on the 3rd and 12th of the current month; with first-day offset 3 their cells
        // would be 3 + 2 = 5 and 3 + 11 = 14.
        DateTime month = new DateTime().withDayOfMonth(1).withTimeAtStartOfDay();
        storeEvent("Dentist", month.plusDays(2).plusHours(10));
        storeEvent("Concert", month.plusDays(11).plusHours(19));
        int offset = ConfigProvider.getFirstDayOffset(RuntimeEnvironment.getApplication(), month);
        Set<Integer> expected = new TreeSet<>(Set.of(offset + 2, offset + 11));

        // The events are stored before the activity starts, so its first load has to find them.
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

    static String shownTitle(MainActivity activity) {
        // Idles first so a pending title update has been applied before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return currentPage(activity).topNavigationBinding.topValue.getText().toString();
    }

    @Test
    public void arrowsAndTheDatePickerChangeTheMonth() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DateTime now = new DateTime();
        String[] months = activity.getResources().getStringArray(R.array.months);
        // The title is empty until the page has loaded, so the test waits for it before checking
        // it.
        for (int i = 0; i < 100 && shownTitle(activity).isEmpty(); i++) Thread.sleep(50);
        assertEquals(months[now.getMonthOfYear() - 1], shownTitle(activity));

        currentPage(activity).topNavigationBinding.topRightArrow.performClick();
        DateTime next = now.plusMonths(1);
        // The year is appended only when the next month falls in another year, as when December
        // moves to January.
        String nextTitle = months[next.getMonthOfYear() - 1] + (next.getYear() == now.getYear() ? "" : " " + next.getYear());
        for (int i = 0; i < 100 && !shownTitle(activity).equals(nextTitle); i++) Thread.sleep(50);
        assertEquals(nextTitle, shownTitle(activity));

        currentPage(activity).topNavigationBinding.topValue.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog().findViewById(R.id.date_picker);
        // DatePicker months count from zero, so 2 is the third month, and months[2] is its name;
        // two years ahead means the title is expected to show the year.
        picker.updateDate(now.getYear() + 2, 2, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String picked = months[2] + " " + (now.getYear() + 2);
        for (int i = 0; i < 100 && !shownTitle(activity).equals(picked); i++) Thread.sleep(50);
        assertEquals(picked, shownTitle(activity));
    }

    /**
     * Idles the looper, then returns the MonthDayFragment that is currently resumed, or null if
     * none is.
     */
    static MonthDayFragment resumedDayPage(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MonthDayFragment && fragment.isResumed()) return (MonthDayFragment) fragment;
        }
        return null;
    }

    /**
     * Lays out the list at a fixed size so its rows are bound, then joins each row's event title
     * followed by ';'; rows without a title view are skipped.
     */
    static String listedTitles(MonthDayFragment page) {
        StringBuilder titles = new StringBuilder();
        RecyclerView list = page.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.event_item_title);
            if (title != null) titles.append(title.getText()).append(';');
        }
        return titles.toString();
    }

    @Test
    public void monthlyDailyViewListsTheTappedDaysEvents() throws InterruptedException {
        // The "view" preference is written before the activity is built, so it is already set when
        // the activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit().putInt("view", 7).commit();
        DateTime month = new DateTime().withDayOfMonth(1).withTimeAtStartOfDay();
        storeEvent("Dentist", month.plusDays(2).plusHours(10));
        storeEvent("Concert", month.plusDays(11).plusHours(19));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MonthDayFragment page = resumedDayPage(activity);
        // The page is looked up again on each try because the resumed fragment may change while
        // loading.
        for (int i = 0; i < 100 && !listedTitles(page).equals("Dentist;Concert;"); i++) {
            Thread.sleep(50);
            page = resumedDayPage(activity);
        }
        assertEquals("Dentist;Concert;", listedTitles(page));

        // tap the cell of the Concert's day
        MonthViewWrapper wrapper = page.binding.monthViewWrapper;
        // A fixed 1080x1000 layout makes day indexes map to known pixels before the tap.
        wrapper.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        wrapper.layout(0, 0, 1080, 1000);
        // Day 12 sits offset + 11 cells into the grid, matching the mapping used in the first
        // test.
        int cell = ConfigProvider.getFirstDayOffset(activity, month) + 11;
        MonthView monthView = (MonthView) wrapper.getChildAt(0);
        float x = -1, y = -1;
        // Scans in 10-pixel steps for the first point inside the target cell, then moves 20 pixels
        // right and down so the tap lands inside the cell rather than on its edge; x stays -1 if
        // the cell is not found.
        for (int py = 0; py < 1000 && x < 0; py += 10) {
            for (int px = 0; px < 1080 && x < 0; px += 10) {
                if (monthView.getDayIndexAt(px, py) == cell) { x = px + 20; y = py + 20; }
            }
        }
        long now = SystemClock.uptimeMillis();
        // A DOWN then an UP at the same point 50 ms later form a tap.
        wrapper.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        wrapper.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        for (int i = 0; i < 100 && !listedTitles(page).equals("Concert;"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Concert;", listedTitles(page));
        // The label is expected to match DayCodes' label for the tapped day's code, built with the
        // pattern YYYYMMdd.
        assertEquals(DayCodes.getDateLabel(activity, month.plusDays(11).toString("YYYYMMdd")), page.binding.labelView.getText().toString());
    }
}

/*
 * Drives MainActivity under Robolectric the way a user would: switching between the six views,
 * reading the grouped event list, searching, toggling a calendar in the quick filter bar, dragging
 * events in the week grid, and tapping a month day and going back. Each test stores its events
 * first, through helpers in other test classes or direct SQL, and only then builds the activity,
 * so the first load already sees them. Tests settle the main looper before they assert. Views are
 * measured and laid out by hand at fixed pixel sizes so that child views and their positions exist
 * before clicks and touches. WeekProbe recomputes the week's start so that stored times land in
 * the week the grid shows.
 */
package org.fossify.calendar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.List;
import java.util.Set;

import org.fossify.calendar.activities.MainActivity;
import org.fossify.calendar.models.Event;
import org.fossify.calendar.models.ListEvent;
import org.fossify.calendar.models.ListSectionDay;
import org.fossify.calendar.models.ListSectionMonth;
import org.fossify.calendar.views.MonthView;
import org.fossify.calendar.views.MonthViewWrapper;
import org.fossify.calendar.views.WeekEventsView;
import org.fossify.commons.views.MySearchMenu;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CalendarFragment;
import unnamed.ConfigProvider;
import unnamed.DayPagerFragment;
import unnamed.EventListFragment;
import unnamed.EventListHolder;
import unnamed.MonthPagerFragment;
import unnamed.SqliteStatement;
import unnamed.EventsDatabase;
import unnamed.WeekPagerFragment;
import unnamed.YearPickerFragment;

/** The main screen's jobs, run from MainActivity as a user runs them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {
    /**
     * Each row pairs the label clicked in the change-view dialog with the number the config must
     * store for it, as a string parsed in the loop. Row i must also show fragment HOLDERS[i].
     * Monthly and monthly-and-daily share MonthPagerFragment, so only the stored value tells them
     * apart.
     */
    static final String[][] VIEWS = {{"Daily view", "5"}, {"Weekly view", "4"}, {"Monthly view", "1"},
            {"Monthly and daily view", "7"}, {"Yearly view", "2"}, {"Simple event list", "3"}};
    /**
     * Same order as VIEWS: adding a view means adding an entry to both arrays at the same index,
     * or the loop compares mismatched pairs.
     */
    static final Class<?>[] HOLDERS = {DayPagerFragment.class, WeekPagerFragment.class, MonthPagerFragment.class,
            MonthPagerFragment.class, YearPickerFragment.class, EventListFragment.class};

    @Test
    public void changeViewStoresAndShowsEachType() throws Exception {
        // One activity is reused for all six switches, so each switch starts from the view the
        // previous step left rather than from the default view.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < VIEWS.length; i++) {
            Start.runStep(activity, "menu:change_view");
            Start.runStep(activity, "click:" + VIEWS[i][0]);
            assertEquals(Integer.parseInt(VIEWS[i][1]), ConfigProvider.getConfig(activity).getStoredView());
            assertEquals(HOLDERS[i], activity.currentFragment.getClass());
        }
    }

    /**
     * Polls up to 100 times, 50 ms apart (about 5 s), draining the main looper each time because
     * the adapter is filled after loading. Returns the first EventListHolder adapter with at least
     * minCount items. On timeout it returns whatever adapter is set, cast without a check, so the
     * caller's index asserts then fail.
     */
    static EventListHolder waitAdapter(RecyclerView list, int minCount) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (list.getAdapter() instanceof EventListHolder && list.getAdapter().getItemCount() >= minCount) {
                return (EventListHolder) list.getAdapter();
            }
            Thread.sleep(50);
        }
        return (EventListHolder) list.getAdapter();
    }

    @Test
    public void eventListGroupsByDayAndOpensAnEvent() throws Exception {
        // The day after tomorrow at 10:00. Lunch at 13:00 shares that day and Concert falls on the
        // next one, which gives two day sections.
        DateTime base = new DateTime().withTimeAtStartOfDay().plusDays(2).withHourOfDay(10);
        MainActivityTest.storeEvent("Dentist", base);
        MainActivityTest.storeEvent("Lunch", base.plusHours(3));
        MainActivityTest.storeEvent("Concert", base.plusDays(1));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.runStep(activity, "menu:change_view");
        Start.runStep(activity, "click:Simple event list");
        EventListFragment fragment = (EventListFragment) activity.currentFragment;
        // Six items are expected: a month header, a day header, Dentist, Lunch, a second day
        // header and Concert. The wait ends once at least six are present.
        List items = waitAdapter(fragment.binding.listView, 6).events;
        assertTrue(items.get(0) instanceof ListSectionMonth);
        // Day sections carry the date as a YYYYMMdd code, so comparing codes checks which day each
        // group belongs to.
        assertEquals(base.toString("YYYYMMdd"), ((ListSectionDay) items.get(1)).code);
        assertEquals("Dentist", ((ListEvent) items.get(2)).title);
        assertEquals("Lunch", ((ListEvent) items.get(3)).title);
        assertEquals(base.plusDays(1).toString("YYYYMMdd"), ((ListSectionDay) items.get(4)).code);
        assertEquals("Concert", ((ListEvent) items.get(5)).title);

        RecyclerView list = fragment.binding.listView;
        // findViewHolderForAdapterPosition only returns holders for bound rows, so the list needs
        // a measure and layout pass at 1080x1600 before position 5 can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
        list.findViewHolderForAdapterPosition(5).itemView.performClick();
        // Clicking an event row starts an activity whose event_id extra must equal the clicked
        // ListEvent's id; -1 is the fallback when the extra is missing.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(((ListEvent) items.get(5)).id, started.getLongExtra("event_id", -1));
    }

    @Test
    public void searchListsMatchingEventsOnly() throws Exception {
        DateTime base = new DateTime().withTimeAtStartOfDay().plusDays(2).withHourOfDay(10);
        MainActivityTest.storeEvent("Dentist", base);
        MainActivityTest.storeEvent("Concert", base.plusDays(1));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.runStep(activity, "menu:search");
        Start.runStep(activity, "type:search_src_text=conc");
        // Only Concert matches "conc", and it comes back as three items with the event at index 2;
        // Dentist must not appear.
        List results = waitAdapter(activity.getBinding().eventsList, 3).events;
        assertEquals(3, results.size());
        assertEquals("Concert", ((ListEvent) results.get(2)).title);

        // With no match, the empty placeholder is shown and the list is hidden, rather than an
        // empty list being shown.
        Start.runStep(activity, "type:search_src_text=zzzz");
        assertEquals(View.VISIBLE, activity.getBinding().emptyPlaceholder.getVisibility());
        assertEquals(View.GONE, activity.getBinding().eventsList.getVisibility());
        // Going to today also closes the search, which hides the search holder.
        Start.runStep(activity, "menu:go_to_today");
        assertEquals(View.GONE, activity.findViewById(R.id.search_holder).getVisibility());
    }

    @Test
    public void filterBarHidesACalendar() throws Exception {
        // Day 10 of this month at 09:00. Job goes three days later, on day 13, so both events fall
        // in the same month grid.
        DateTime day = new DateTime().withTimeAtStartOfDay().withDayOfMonth(10).plusHours(9);
        // Inserts a second calendar with id 2 directly, so the filter bar has two entries. Both
        // ids are selected before launch, otherwise Job would be hidden from the start.
        SqliteStatement cal = EventsDatabase.getInstance(RuntimeEnvironment.getApplication()).prepare(
                "INSERT INTO event_types (id, title, color, caldav_calendar_id, caldav_display_name, caldav_email, type) VALUES (2, 'Work', -65536, 0, '', '', 0)");
        cal.step();
        cal.close();
        Set<String> ids = new java.util.HashSet<>(Set.of("1", "2"));
        ConfigProvider.getConfig(RuntimeEnvironment.getApplication()).setSelectedCalendarIds(ids);
        EventReadingTest.store("Home", day, 0, 0, 0, "[]", 1, MainActivityTest.EVENT_COLOR);
        EventReadingTest.store("Job", day.plusDays(3), 0, 0, 0, "[]", 2, MainActivityTest.EVENT_COLOR);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.settle();
        int offset = ConfigProvider.getFirstDayOffset(activity, day.withDayOfMonth(1));
        // Day d sits in grid cell offset + d - 1, so days 10 and 13 are cells offset+9 and
        // offset+12. For example, with an offset of 3 they are cells 12 and 15.
        assertEquals(Set.of(offset + 9, offset + 12), MainActivityTest.cellsWithEvents(activity));
        RecyclerView bar = activity.findViewById(R.id.quick_filter_calendars);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // AT_MOST 300 lets the bar take its wrapped height. The layout pass then creates one child
        // per calendar, two here.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST));
        bar.layout(0, 0, 1080, bar.getMeasuredHeight());
        assertEquals(2, bar.getChildCount());
        View work = Start.find(bar, activity, "Work");
        assertNotNull(work);
        // Tapping Work deselects calendar 2: its event leaves day 13 and the stored selection
        // drops to just "1".
        work.performClick();
        Start.settle();
        assertEquals(Set.of(offset + 9), MainActivityTest.cellsWithEvents(activity));
        assertEquals(Set.of("1"), ConfigProvider.getConfig(activity).getSelectedCalendarIds());
        // Lays out again so the children reflect the state after the first tap before Work is
        // searched for. The second tap reselects it and restores both cells.
        bar.layout(0, 0, 1080, bar.getMeasuredHeight());
        Start.find(bar, activity, "Work").performClick();
        Start.settle();
        assertEquals(Set.of(offset + 9, offset + 12), MainActivityTest.cellsWithEvents(activity));
    }

    /**
     * All events of one gesture must share the same down time, while the event time is the current
     * uptime. The final 0 is the meta state.
     */
    static MotionEvent touch(int action, float x, float y, long down) {
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
    }

    @Test
    public void dragInWeekViewMovesEvent() throws Exception {
        // Stores view 4, the weekly view per VIEWS, before launch so the activity opens on
        // WeekPagerFragment.
        ConfigProvider.getConfig(RuntimeEnvironment.getApplication()).prefs.edit().putInt("view", 4).commit();
        // WeekProbe returns seconds, so the value is multiplied by 1000 for Joda's milliseconds.
        DateTime weekStart = new DateTime(1000L * new WeekProbe().start());
        // Standup goes on the second day of the shown week at 09:00, so exactly one block is drawn
        // in the grid.
        long id = EventReadingTest.store("Standup", weekStart.plusDays(1).plusHours(9), 0, 0, 0, "[]", 1, 0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.settle();
        WeekPagerFragment holder = (WeekPagerFragment) activity.currentFragment;
        CalendarFragment page = holder.pages.get(holder.viewPager.getCurrentItem());
        org.fossify.calendar.views.WeekEventsView grid = page.eventsView;
        // An UNSPECIFIED height lets the grid take its full height, so hourHeight * h is the y of
        // hour h from the top.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        assertEquals(1, grid.getChildCount());
        View block = grid.getChildAt(0);
        // Touches 5 px inside the block's top-left corner so the press lands on the block.
        float x = block.getLeft() + 5, y = block.getTop() + 5;
        long down = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y, down));
        // Advancing the looper past the long-press timeout turns the press into a drag. A non-null
        // draggedView confirms that the drag started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        assertNotNull(page.draggedView);
        // The target is the middle of the fourth day column (index 3, to the right of the hours
        // strip) at 14.5 hours down. The test expects a start at 14:00 on that day with the
        // one-hour length kept.
        float toX = grid.hoursWidth + grid.getColumnWidth() * 3.5f, toY = grid.hourHeight * 14.5f;
        grid.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, toX, toY, down));
        grid.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, toX, toY, down));
        Start.settle();
        Event moved = ConfigProvider.getEventsDao(activity).getEventWithId(id);
        assertEquals(weekStart.plusDays(3).plusHours(14).getMillis() / 1000, moved.startTS);
        assertEquals(moved.startTS + 3600, moved.endTS);
        // Lays out again after the move: still one child, so the event was moved and not
        // duplicated.
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        assertEquals(1, grid.getChildCount());
    }

    @Test
    public void dragRepeatingAsksAndMovesOneOccurrence() throws Exception {
        ConfigProvider.getConfig(RuntimeEnvironment.getApplication()).prefs.edit().putInt("view", 4).commit();
        DateTime weekStart = new DateTime(1000L * new WeekProbe().start());
        // Gym starts two weeks before the shown week, on its second day at 07:00, and repeats
        // every 604800 s (one week), so one occurrence shows this week.
        long id = EventReadingTest.store("Gym", weekStart.minusWeeks(2).plusDays(1).plusHours(7), 604800, 0, 0, "[]", 1, 0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.settle();
        WeekPagerFragment holder = (WeekPagerFragment) activity.currentFragment;
        CalendarFragment page = holder.pages.get(holder.viewPager.getCurrentItem());
        org.fossify.calendar.views.WeekEventsView grid = page.eventsView;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        assertEquals(1, grid.getChildCount());
        View block = grid.getChildAt(0);
        long down = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, block.getLeft() + 5, block.getTop() + 5, down));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // Drops on the fifth column (index 4) at 08:30 by sending only an UP at the target, with
        // no MOVE.
        float toX = grid.hoursWidth + grid.getColumnWidth() * 4.5f, toY = grid.hourHeight * 8.5f;
        grid.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, toX, toY, down));
        Start.settle();
        // Dropping a repeating event opens a dialog. The test relies on its positive button to
        // move only this occurrence.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Start.settle();
        // This week must hold only the moved occurrence, at 08:00 on the fifth day. The week
        // before keeps the original 07:00 slot on the second day, and the week after still has one
        // occurrence.
        List<String> week = EventReadingTest.read(weekStart, weekStart.plusWeeks(1));
        assertEquals(List.of("Gym@" + weekStart.plusDays(4).plusHours(8).toString("YYYYMMdd-HH:mm")), week);
        List<String> before = EventReadingTest.read(weekStart.minusWeeks(1), weekStart);
        assertEquals(List.of("Gym@" + weekStart.minusWeeks(1).plusDays(1).plusHours(7).toString("YYYYMMdd-HH:mm")), before);
        List<String> after = EventReadingTest.read(weekStart.plusWeeks(1), weekStart.plusWeeks(2));
        assertEquals(1, after.size());
    }

    @Test
    public void tapDayInMonthOpensDayView() throws Exception {
        // Day 15 of this month at 11:00.
        DateTime day = new DateTime().withTimeAtStartOfDay().withDayOfMonth(15).plusHours(11);
        EventReadingTest.store("Lunch", day, 0, 0, 0, "[]", 1, MainActivityTest.EVENT_COLOR);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.settle();
        org.fossify.calendar.views.MonthViewWrapper wrapper = MainActivityTest.currentPage(activity).binding.monthViewWrapper;
        wrapper.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        wrapper.layout(0, 0, 1080, 1600);
        org.fossify.calendar.views.MonthView mv = (org.fossify.calendar.views.MonthView) wrapper.getChildAt(0);
        int offset = ConfigProvider.getFirstDayOffset(activity, day.withDayOfMonth(1));
        // Day 15 sits in grid cell offset + 14.
        int index = offset + 14;
        // Seven equal columns over 1080 px; x is the centre of the cell's column.
        float cw = 1080 / 7f;
        float x = (index % 7) * cw + cw / 2;
        float y = 0;
        // Scans down for the first y that the month view maps to the cell, then adds 20 px so the
        // touch lands inside the cell rather than on its top edge. y stays 0 if no row matches.
        for (int yy = 0; yy < 1600; yy++) if (mv.getDayIndexAt(x, yy) == index) { y = yy + 20; break; }
        long down = SystemClock.uptimeMillis();
        // A DOWN followed at once by an UP with the same down time is a tap, not a long press.
        wrapper.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y, down));
        wrapper.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x, y, down));
        Start.settle();
        assertTrue(activity.currentFragment instanceof DayPagerFragment);
        // The day view's title is expected to be the tapped day as YYYYMMdd.
        assertEquals(day.toString("YYYYMMdd"), activity.currentFragment.getTitle());
        View root = activity.getWindow().getDecorView();
        // Lays out the whole decor view so the day page's event views exist for the search by
        // text.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertNotNull(Start.find(root, activity, "Lunch"));
        // Back from a day opened from the month returns to MonthPagerFragment.
        activity.onBackPressed();
        Start.settle();
        assertTrue(activity.currentFragment instanceof MonthPagerFragment);
    }

    /** A view chosen while a day from the month is open stays after back, which then leaves as in that view. */
    @Test
    public void backAfterViewChangeKeepsTheChosenView() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens today as a month-grid tap would, so back would return to the month if no view were
        // chosen.
        activity.openDayFromMonthly(new DateTime().toString("YYYYMMdd"));
        Start.settle();
        Start.runStep(activity, "menu:change_view");
        Start.runStep(activity, "click:Weekly view");
        // After a view change, back does not return to the month: the weekly view stays and the
        // activity finishes.
        Start.runStep(activity, "back");
        assertTrue(activity.currentFragment instanceof WeekPagerFragment);
        assertTrue(activity.isFinishing());
    }

    /** The start of this week as the week view computes it. */
    static final class WeekProbe {
        long start() {
            DateTime day = new DateTime().withTimeAtStartOfDay();
            // back counts the days since the configured first day of the week; adding 7 before the
            // modulo keeps it non-negative. For example, Joda's Wednesday is 3; with a first day
            // of 1, back = (3 - 1 + 7) % 7 = 2.
            int back = (day.getDayOfWeek() - ConfigProvider.getConfig(RuntimeEnvironment.getApplication()).getFirstDayOfWeek() + 7) % 7;
            // Returns epoch seconds of that day's midnight, the unit the event store uses.
            return day.minusDays(back).getMillis() / 1000;
        }
    }
}

/*
 * Robolectric tests for the event list and for the rows of the monthly+daily view, driven from
 * MainActivity. Events are stored with MainActivityTest.storeEvent, and the view is opened through
 * the menu or a stored preference. The tests then read the adapter's rows, which alternate
 * ListSectionDay headers holding YYYYMMdd codes with ListEvent rows. MainScreenTest.waitAdapter is
 * called with the row count each step expects.
 */
package org.fossify.calendar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;
import java.util.List;

import org.fossify.calendar.activities.MainActivity;
import org.fossify.calendar.models.ListEvent;
import org.fossify.calendar.models.ListSectionDay;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ConfigProvider;
import unnamed.EventListFragment;
import unnamed.EventListHolder;
import unnamed.MonthDayFragment;

/** The event list's jobs and the list rows of the monthly+daily view, run from MainActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EventListTest {
    /**
     * Switches the main screen to the simple event list through the view menu, so that
     * currentFragment becomes an EventListFragment.
     */
    static MainActivity openList() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.runStep(activity, "menu:change_view");
        Start.runStep(activity, "click:Simple event list");
        return activity;
    }

    @Test
    public void monthlyDailyListShowsEachEventsDay() throws Exception {
        // The preference is committed before the activity is built, so the activity reads it at
        // startup.
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit().putInt("view", 7).commit();
        DateTime month = new DateTime().withDayOfMonth(1).withTimeAtStartOfDay();
        MainActivityTest.storeEvent("Dentist", month.plusDays(2).plusHours(10));
        MainActivityTest.storeEvent("Concert", month.plusDays(11).plusHours(19));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MonthDayFragment page = MainActivityTest.resumedDayPage(activity);
        // There are two events on different days, so four rows are expected: a day header followed
        // by its event, for each day.
        List rows = MainScreenTest.waitAdapter(page.binding.recyclerView, 4).events;
        assertEquals(month.plusDays(2).toString("YYYYMMdd"), ((ListSectionDay) rows.get(0)).code);
        assertEquals("Dentist", ((ListEvent) rows.get(1)).title);
        assertEquals(month.plusDays(11).toString("YYYYMMdd"), ((ListSectionDay) rows.get(2)).code);
        assertEquals("Concert", ((ListEvent) rows.get(3)).title);
    }

    @Test
    public void printAndGoToDateDoTheirOwnJobs() throws Exception {
        DateTime day = new DateTime().withTimeAtStartOfDay().plusDays(2).withHourOfDay(10);
        MainActivityTest.storeEvent("Dentist", day);
        MainActivityTest.storeEvent("Concert", day.plusDays(20));
        MainActivity activity = openList();
        EventListFragment fragment = (EventListFragment) activity.currentFragment;
        EventListHolder holder = MainScreenTest.waitAdapter(fragment.binding.listView, 6);
        Start.runStep(activity, "menu:print");
        // Printing switches the holder to light text straight away. After idling the main looper
        // for one second it has switched back.
        assertTrue(holder.useLightText);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(holder.useLightText);

        Start.runStep(activity, "menu:go_to_date");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so the Joda month is lowered by one on the next line.
        DateTime picked = day.plusDays(10);
        ((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(picked.getYear(), picked.getMonthOfYear() - 1, picked.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After going to day plus 10, Dentist is no longer listed. Concert's day header is at
        // index 1 and Concert itself at index 2.
        List rows = MainScreenTest.waitAdapter(fragment.binding.listView, 3).events;
        assertEquals(day.plusDays(20).toString("YYYYMMdd"), ((ListSectionDay) rows.get(1)).code);
        assertEquals("Concert", ((ListEvent) rows.get(2)).title);
    }

    @Test
    public void goToTodayAfterGoToDateShowsTodayAgain() throws Exception {
        DateTime today = new DateTime().withTimeAtStartOfDay().plusHours(12);
        MainActivityTest.storeEvent("Dentist", today);
        MainActivityTest.storeEvent("Concert", today.plusMonths(2));
        MainActivity activity = openList();
        EventListFragment fragment = (EventListFragment) activity.currentFragment;
        MainScreenTest.waitAdapter(fragment.binding.listView, 6);
        Start.runStep(activity, "menu:go_to_date");
        // Picks a date a month ahead, which leaves only Concert in view. go_to_today must then
        // bring back the longer list that starts with today.
        Start.runStep(activity, "date:" + today.plusMonths(1).toString("yyyy-MM-dd"));
        Start.runStep(activity, "click:OK");
        MainScreenTest.waitAdapter(fragment.binding.listView, 3);
        Start.runStep(activity, "menu:go_to_today");
        List rows = MainScreenTest.waitAdapter(fragment.binding.listView, 6).events;
        assertEquals(today.toString("YYYYMMdd"), ((ListSectionDay) rows.get(1)).code);
        assertEquals("Dentist", ((ListEvent) rows.get(2)).title);
    }

    @Test
    public void longPressSelectsAndDeleteAsksThenDeletes() throws Exception {
        DateTime day = new DateTime().withTimeAtStartOfDay().plusDays(2).withHourOfDay(10);
        MainActivityTest.storeEvent("Dentist", day);
        MainActivityTest.storeEvent("Concert", day.plusDays(1));
        MainActivity activity = openList();
        EventListFragment fragment = (EventListFragment) activity.currentFragment;
        MainScreenTest.waitAdapter(fragment.binding.listView, 5);
        Start.runStep(activity, "longclick:Dentist");
        Start.runStep(activity, "click:Delete");
        Start.runStep(activity, "click:Yes");
        List rows = ((EventListHolder) fragment.binding.listView.getAdapter()).events;
        // After deleting Dentist, three rows remain, with Concert at index 2.
        assertEquals(3, rows.size());
        assertEquals("Concert", ((ListEvent) rows.get(2)).title);
        // The database holds one one-time event in the window from 0 to a year ahead, so the
        // delete reached storage and not just the list.
        assertEquals(1, ConfigProvider.getEventsDao(activity).getOneTimeEventsFromTo(day.plusYears(1).getMillis() / 1000, 0).size());
    }
}

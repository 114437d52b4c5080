/*
 * Tests calendar management and the main screen's calendar filter by driving the screens as a user
 * would, then checking the stored result in the events database and the app config. The helpers
 * fetch the DAO, find a calendar by its display title, poll a condition while draining the main
 * looper, and put an event into a chosen calendar by rewriting its event_type column with raw SQL.
 * Each test builds an activity, runs UI steps through Start.runStep, waits with waitFor for the
 * change to become visible, and then asserts. The tests expect the store to start with exactly one
 * calendar, the default "Regular event".
 */
package org.fossify.calendar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.fossify.calendar.activities.MainActivity;
import org.fossify.calendar.activities.ManageCalendarsActivity;
import org.fossify.calendar.models.CalendarEntity;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.ConfigProvider;
import unnamed.EventsDao;
import unnamed.EventsDatabase;
import unnamed.SqliteStatement;

/** Managing calendars (ManageCalendarsActivity) and filtering the shown ones, as a user does it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalendarsTest {
    /**
     * The DAO is looked up through ConfigProvider on every call instead of being kept in a field.
     */
    static EventsDao dao() {
        return ConfigProvider.getEventsDao(RuntimeEnvironment.getApplication());
    }

    static CalendarEntity calendar(String displayTitle) {
        for (CalendarEntity calendar : dao().getCalendars()) {
            if (calendar.getDisplayTitle().equals(displayTitle)) return calendar;
        }
        return null;
    }

    /**
     * Checks the condition before each sleep, so a condition that is already true returns at once.
     * Otherwise it tries up to 100 times, 50 ms apart, for about 5 s at most, and idles the main
     * looper after each sleep so posted work can run. On timeout it returns without failing, which
     * is why every caller asserts the condition again afterwards.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * setup() takes the activity through create, start and resume, and Start.settle runs before
     * the activity is returned.
     */
    static Activity manageCalendars() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(ManageCalendarsActivity.class).setup().get();
        Start.settle();
        return activity;
    }

    /** Stores an event titled title, today at 10, in the calendar with that id. */
    static void storeEventIn(String title, long calendarId) {
        // storeEvent takes no calendar, so the event is stored first and then moved. The UPDATE
        // matches by title, so every event with that title moves. Titles must therefore be unique
        // within a test.
        MainActivityTest.storeEvent(title, new DateTime().withTimeAtStartOfDay().plusHours(10));
        SqliteStatement move = EventsDatabase.getInstance(RuntimeEnvironment.getApplication())
                .prepare("UPDATE events SET event_type = ? WHERE title = ?");
        move.bindLong(1, calendarId);
        move.bindText(2, title);
        move.step();
        move.close();
    }

    /**
     * Returns the event_type of every row with this title. An empty list means no event with that
     * title is left, which the delete test relies on.
     */
    static ArrayList<Long> eventCalendars(String title) {
        ArrayList<Long> calendars = new ArrayList<>();
        SqliteStatement query = EventsDatabase.getInstance(RuntimeEnvironment.getApplication())
                .prepare("SELECT event_type FROM events WHERE title = ?");
        query.bindText(1, title);
        while (query.step()) calendars.add(query.getLong(0));
        query.close();
        return calendars;
    }

    @Test
    public void addRenameAndDeleteACalendar() throws Exception {
        Activity activity = manageCalendars();
        Start.runStep(activity, "menu:add_calendar");
        Start.runStep(activity, "type:type_title=Work");
        Start.runStep(activity, "click:OK");
        // The new calendar may not be stored yet when runStep returns, so the test polls before
        // asserting.
        waitFor(() -> calendar("Work") != null);
        assertNotNull(calendar("Work"));
        // Selected calendar ids are held as strings, so the numeric id is converted before the
        // check. A newly added calendar must be selected at once.
        assertTrue(ConfigProvider.getConfig(activity).getSelectedCalendarIds().contains(String.valueOf(calendar("Work").getId())));

        // Clicking a row opens the same title dialog. Saving "Office" must replace "Work", not add
        // a second calendar.
        Start.runStep(activity, "click:Work");
        Start.runStep(activity, "type:type_title=Office");
        Start.runStep(activity, "click:OK");
        waitFor(() -> calendar("Office") != null);
        assertNull(calendar("Work"));
        assertNotNull(Start.find(Start.topWindow(), activity, "Office"));

        Start.runStep(activity, "longclick:Office");
        Start.runStep(activity, "click:Delete");
        waitFor(() -> calendar("Office") == null);
        assertNull(calendar("Office"));

        // The default calendar cannot be deleted: the delete only shows a toast and the calendar
        // stays.
        Start.runStep(activity, "longclick:Regular event");
        Start.runStep(activity, "click:Delete");
        assertEquals(activity.getString(R.string.cannot_delete_default_type), ShadowToast.getTextOfLatestToast());
        assertNotNull(calendar("Regular event"));
    }

    @Test
    public void uncheckingACalendarInTheFilterHidesItsEvents() throws Exception {
        // With no move step, the event stays in the default calendar, which is the only calendar
        // unchecked in the filter below.
        MainActivityTest.storeEvent("Dentist", new DateTime().withTimeAtStartOfDay().plusHours(10));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> !MainActivityTest.cellsWithEvents(activity).isEmpty());
        assertFalse(MainActivityTest.cellsWithEvents(activity).isEmpty());

        Start.runStep(activity, "menu:filter");
        Start.runStep(activity, "click:Regular event");
        Start.runStep(activity, "click:OK");
        waitFor(() -> MainActivityTest.cellsWithEvents(activity).isEmpty());
        assertTrue(MainActivityTest.cellsWithEvents(activity).isEmpty());
        // Unchecking the only calendar leaves the selected set empty, and the month cells then
        // show no events.
        assertTrue(ConfigProvider.getConfig(activity).getSelectedCalendarIds().isEmpty());
    }

    @Test
    public void deletingACalendarMovesOrDeletesItsEventsAsChosen() throws Exception {
        // Both calendars are inserted straight through the DAO, and the returned ids are used to
        // place one event in each.
        long work = dao().insertCalendar(new CalendarEntity(null, "Work", 0xFF0000FF, 0, "", "", 0));
        long gym = dao().insertCalendar(new CalendarEntity(null, "Gym", 0xFFFF0000, 0, "", "", 0));
        storeEventIn("Meeting", work);
        storeEventIn("Run", gym);
        Activity activity = manageCalendars();

        Start.runStep(activity, "longclick:Work");
        Start.runStep(activity, "click:Delete");
        Start.runStep(activity, "click:Move the events");
        waitFor(() -> calendar("Work") == null);
        assertNull(calendar("Work"));
        // After "Move the events", the event's event_type is 1, so it now belongs to the calendar
        // with id 1 and is not deleted.
        assertEquals(java.util.List.of(1L), eventCalendars("Meeting"));

        Start.runStep(activity, "longclick:Gym");
        Start.runStep(activity, "click:Delete");
        Start.runStep(activity, "click:Delete the events");
        waitFor(() -> calendar("Gym") == null);
        assertNull(calendar("Gym"));
        // "Delete the events" removes the rows themselves, so no row titled "Run" remains.
        assertTrue(eventCalendars("Run").isEmpty());
    }

    @Test
    public void aSyncedCalendarWarnsAndStays() throws Exception {
        dao().insertCalendar(new CalendarEntity(null, "Work", 0xFF0000FF, 5, "Work", "me@example.com", 0));
        Activity activity = manageCalendars();
        Start.runStep(activity, "longclick:Work (me@example.com)");
        Start.runStep(activity, "click:Delete");
        assertEquals(activity.getString(R.string.unsync_caldav_calendar), ShadowToast.getTextOfLatestToast());
        assertNotNull(calendar("Work (me@example.com)"));
    }

    @Test
    public void anEmptyTitleIsRefused() throws Exception {
        Activity activity = manageCalendars();
        Start.runStep(activity, "menu:add_calendar");
        // A title of only spaces counts as empty. Saving is refused, the count stays at the single
        // default calendar, and the dialog's title field is still on screen.
        Start.runStep(activity, "type:type_title=  ");
        Start.runStep(activity, "click:OK");
        assertEquals(activity.getString(R.string.title_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(1, dao().getCalendars().size());
        assertNotNull(Start.find(Start.topWindow(), activity, "type_title"));
    }
}

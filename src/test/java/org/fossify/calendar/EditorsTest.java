/*
 * Robolectric tests for the event and task editors. Each test stores or opens an event, drives the
 * screen with Start.runStep steps, and then reads the database back through stored(). Unlike
 * EventEditorTest's version, stored() here also returns repeating events. Tests that edit one
 * occurrence open the editor with both an event id and an occurrence timestamp in seconds.
 */
package org.fossify.calendar;

import static org.junit.Assert.*;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.fossify.calendar.activities.EventActivity;
import org.fossify.calendar.activities.MainActivity;
import org.fossify.calendar.activities.TaskActivity;
import org.fossify.calendar.models.CalendarEntity;
import org.fossify.calendar.models.Event;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ConfigProvider;
import unnamed.EventSaver;

/** The event and task editors: the calendar picker, a custom repeat interval, saving a series. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorsTest {
    @org.junit.Before
    public void allowNotifications() {
        // Reuses EventEditorTest's notification grant so that editors with reminders run the same
        // way in both classes.
        new EventEditorTest().allowNotifications();
    }

    /** Every stored event and task, repeating ones included. */
    static List<Event> stored() {
        // Gathers the id of every calendar the DAO knows and then asks for the events of all of
        // them. This is how repeating series and tasks are returned, which a one-time window query
        // leaves out.
        List<Long> calendars = new ArrayList<>();
        ConfigProvider.getEventsDao(RuntimeEnvironment.getApplication()).getCalendars().forEach(calendar -> calendars.add(calendar.getId()));
        return ConfigProvider.getEventsDao(RuntimeEnvironment.getApplication()).getEventsOfCalendars(calendars);
    }

    static EventActivity openEditor(Intent intent) throws Exception {
        return EventEditorTest.openEditor(intent);
    }

    /**
     * The occurrence timestamp is in seconds, like getStartTS. Passing the start of the series
     * opens its first occurrence.
     */
    static EventActivity openOccurrence(Event event, long occurrenceTS) throws Exception {
        return openEditor(new Intent(RuntimeEnvironment.getApplication(), EventActivity.class)
                .putExtra("event_id", event.getId()).putExtra("event_occurrence_ts", occurrenceTS));
    }

    @Test
    public void calendarRowMovesTheEventToThePickedCalendar() throws Exception {
        // Inserts a second calendar and keeps its generated id, so the final check compares ids
        // rather than names.
        long work = ConfigProvider.getEventsDao(RuntimeEnvironment.getApplication())
                .insertCalendar(new CalendarEntity(null, "Work", 0xFF0000FF, 0, "", "", 0));
        MainActivityTest.storeEvent("Dentist", new DateTime().withTime(10, 0, 0, 0));
        Event event = stored().get(0);
        EventActivity editor = openOccurrence(event, event.getStartTS());
        // Tapping the calendar row opens a list of calendars, and the next step picks "Work" by
        // its label.
        Start.runStep(editor, "click:event_calendar_holder");
        Start.runStep(editor, "click:Work");
        assertEquals("Work", editor.getBinding().eventCalendar.getText().toString());
        Start.runStep(editor, "menu:save");
        // Reading from the database, and not just the label, proves that saving moved the event to
        // the new calendar.
        assertEquals(work, stored().get(0).getCalendarId());
    }

    @Test
    public void customRepeatIntervalIsSaved() throws Exception {
        EventActivity editor = openEditor(new Intent(RuntimeEnvironment.getApplication(), EventActivity.class));
        Start.runStep(editor, "type:event_title=Gym");
        Start.runStep(editor, "click:event_repetition");
        Start.runStep(editor, "click:Custom");
        Start.runStep(editor, "type:dialog_custom_repeat_interval_value=3");
        Start.runStep(editor, "click:Weeks");
        Start.runStep(editor, "click:OK");
        Start.runStep(editor, "menu:save");
        // Three in the interval field with Weeks chosen must be stored as three times
        // EventSaver.WEEK, not as a count of weeks.
        assertEquals(3 * EventSaver.WEEK, stored().get(0).getRepeatInterval());
    }

    @Test
    public void savingAllOccurrencesOfATaskKeepsTheEditedFields() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        long start = TaskTest.storeDailyTask(main);
        // Index 1 is the task's second occurrence. Editing it with "All occurrences" must still
        // change the series as a whole.
        TaskActivity editor = TaskTest.openOccurrence(main, TaskTest.occurrences(main, start).get(1));
        Start.runStep(editor, "type:task_title=Water the garden");
        Start.runStep(editor, "type:task_description=And the roses");
        Start.runStep(editor, "menu:save");
        Start.runStep(editor, "click:All occurrences");
        Start.runStep(editor, "click:OK");
        Event task = stored().get(0);
        assertEquals("Water the garden", task.getTitle());
        assertEquals("And the roses", task.getDescription());
        // The series keeps its first start even though the second occurrence was the one edited.
        assertEquals(start, task.getStartTS());
    }

    @Test
    public void thisAndFutureOfACountedSeriesEndsWhereItEnded() throws Exception {
        DateTime start = new DateTime().withTimeAtStartOfDay().plusHours(9);
        MainActivityTest.storeEvent("Standup", start);
        Event series = stored().get(0);
        series.repeatInterval = EventSaver.DAY;
        // A negative repeat limit counts occurrences, so this daily series has six, on days 0 to
        // 5.
        series.repeatLimit = -6;
        ConfigProvider.getEventsDao(RuntimeEnvironment.getApplication()).updateEvent(series);
        // Opens the third occurrence, day 2, and splits the series there with "this and future".
        EventActivity editor = openOccurrence(series, start.plusDays(2).getMillis() / 1000L);
        Start.runStep(editor, "type:event_title=Standup moved");
        Start.runStep(editor, "menu:save");
        Start.runStep(editor, "click:edit_repeating_event_this_and_future_occurences");
        Start.runStep(editor, "click:OK");
        List<Long> starts = new ArrayList<>();
        for (Event event : stored()) {
            // Expands every stored event over a 30-day window. If the split were wrong, extra or
            // missing starts would show up here.
            for (Event occurrence : EventSaver.getOccurrences(event, 0L, start.plusDays(30).getMillis() / 1000L)) {
                starts.add(occurrence.getStartTS());
            }
        }
        starts.sort(null);
        // The two parts together must still make six occurrences, the last one on day 5. A new
        // series that restarted its count of six would run past day 5.
        assertEquals(6, starts.size());
        assertEquals(start.plusDays(5).getMillis() / 1000L, (long) starts.get(5));
    }
}

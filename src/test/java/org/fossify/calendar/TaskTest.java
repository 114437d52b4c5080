/*
 * Drives the task editor under Robolectric as a user would. Tests open it either from the intent
 * MainActivity starts for a new task or from an edit intent that carries the event id and
 * occurrence time. They run UI steps through Start.runStep, then read the results back from the
 * DAO or through EventSaver.save. idle() runs the main looper with short sleeps so background
 * saves finish before the asserts. The recurring-task tests put a three-day daily series straight
 * into the DAO and check that completing or deleting one occurrence touches only that one.
 */
package org.fossify.calendar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.fossify.calendar.activities.MainActivity;
import org.fossify.calendar.activities.SettingsActivity;
import org.fossify.calendar.activities.TaskActivity;
import org.fossify.calendar.models.CalendarEntity;
import org.fossify.calendar.models.Event;
import org.fossify.calendar.models.Task;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ConfigProvider;
import unnamed.CoroutineUtils;
import unnamed.EventSaver;
import unnamed.TaskDatabaseAction;
import unnamed.TaskRepository;
import unnamed.DayCodes;

/** Tasks: created, completed and deleted in the task editor, as a user runs it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TaskTest {
    /** The host allows the reminders' notifications, as a user would when asked. */
    @org.junit.Before
    public void allowNotifications() {
        // Reuses the event editor tests' setup that allows notifications.
        new EventEditorTest().allowNotifications();
    }

    /**
     * A fixed 20 rounds of idling the main looper with 30 ms sleeps, about 600 ms in all; unlike a
     * polling wait it checks no condition.
     */
    static void idle() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }

    static TaskActivity open(MainActivity main) throws Exception {
        // Takes the next intent MainActivity started and fails unless it targets TaskActivity;
        // building the editor from it keeps its extras.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(TaskActivity.class.getName(), started.getComponent().getClassName());
        TaskActivity task = Robolectric.buildActivity(TaskActivity.class, started).setup().get();
        idle();
        return task;
    }

    static Event onlyTask(TaskActivity activity) {
        List<Event> tasks = new ArrayList<>();
        for (Event event : ConfigProvider.getEventsDao(activity).getOneTimeEventsFromTo(Long.MAX_VALUE / 2, 0L)) {
            if (event.isTask()) tasks.add(event);
        }
        // Fails unless exactly one stored one-time event is a task; non-task events are skipped.
        assertEquals(1, tasks.size());
        return tasks.get(0);
    }

    @Test
    public void createCompleteAndDeleteTask() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Asks for a new task on today's day code; open() then picks up the resulting intent.
        ConfigProvider.launchNewTaskIntent(main, DayCodes.getTodayCode(), false);
        TaskActivity editor = open(main);
        Start.runStep(editor, "type:task_title=Buy milk");
        Start.runStep(editor, "menu:save");
        idle();
        // A finishing editor shows that the save closed it.
        assertTrue(editor.isFinishing());
        Event saved = onlyTask(editor);
        assertEquals("Buy milk", saved.getTitle());

        // The edit intent carries the event id and its occurrence start, which the editor uses to
        // load the saved task.
        Intent edit = new Intent(main, TaskActivity.class).putExtra("event_id", saved.getId()).putExtra("event_occurrence_ts", saved.getStartTS());
        TaskActivity second = Robolectric.buildActivity(TaskActivity.class, edit).setup().get();
        idle();
        assertEquals("Buy milk", second.getBinding().taskTitle.getText().toString());
        Start.runStep(second, "click:toggle_mark_complete");
        idle();
        assertTrue(second.mTaskCompleted);
        // After completing, the toggle's label flips to offer the reverse action.
        assertEquals("Mark not completed", second.getBinding().toggleMarkComplete.getText().toString());
        Start.runStep(second, "menu:delete");
        Start.runStep(second, "click:Yes");
        idle();
        // Once the deletion is confirmed, no one-time event is left in the store.
        assertTrue(ConfigProvider.getEventsDao(second).getOneTimeEventsFromTo(Long.MAX_VALUE / 2, 0L).isEmpty());
    }

    /** A new task goes into the calendar that the settings make the default, not the last used one. */
    @Test
    public void newTaskTakesTheDefaultCalendar() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The calendar is inserted straight into the DAO; the returned id is the one the editor
        // must choose.
        long work = ConfigProvider.getEventsDao(main).insertCalendar(new CalendarEntity(null, "Work", 0xFF0000FF, 0, "", "", 0));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Choosing Work as the default calendar in settings happens after MainActivity has already
        // started.
        Start.runStep(settings, "click:Default calendar");
        Start.runStep(settings, "click:Work");
        ConfigProvider.launchNewTaskIntent(main, DayCodes.getTodayCode(), false);
        // The new task's editor is set to the default calendar's id.
        assertEquals(work, open(main).mCalendarId);
    }

    /** A daily task of three days from tomorrow 09:00, stored; returns its start. */
    static long storeDailyTask(MainActivity main) {
        // Built with empty values and then filled field by field below.
        Event task = new Event(null, 0L, 0L, null, null, null, 0, 0, 0, 0, 0, 0, 0, 0, 0L, null, null, null, null, 0,
                0L, 0L, 0L, null, 0, 0, 0, 0, 0, 536870910, null);
        // Tomorrow at 09:00, in seconds; the end equals the start.
        long start = new DateTime().plusDays(1).withTime(9, 0, 0, 0).getMillis() / 1000L;
        task.title = "Water plants";
        task.startTS = start;
        task.endTS = start;
        task.type = 1;
        task.repeatInterval = EventSaver.DAY;
        // A limit of -3 gives three daily occurrences: start, start + DAY and start + 2 * DAY.
        task.repeatLimit = -3;
        ConfigProvider.getEventsDao(main).insertEvent(task);
        return start;
    }

    static List<Event> occurrences(MainActivity main, long start) {
        List<Event> found = new ArrayList<>();
        // The window runs from a minute before the start to four days after it, so all three
        // occurrences fall inside it.
        new EventSaver(main).save(start - 60, start + 4 * EventSaver.DAY, -1L, false, "", events -> {
            found.addAll((List<Event>) events);
            return kotlin.Unit.INSTANCE;
        });
        return found;
    }

    static TaskActivity openOccurrence(MainActivity main, Event occurrence) throws Exception {
        // The occurrence's own completion state goes along, so the editor shows that occurrence
        // and not the series.
        Intent edit = new Intent(main, TaskActivity.class).putExtra("event_id", occurrence.getId())
                .putExtra("event_occurrence_ts", occurrence.getStartTS()).putExtra("is_task_completed", occurrence.isTaskCompleted());
        TaskActivity editor = Robolectric.buildActivity(TaskActivity.class, edit).setup().get();
        idle();
        return editor;
    }

    @Test
    public void completingOneOccurrenceLeavesTheOthersOpen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        long start = storeDailyTask(main);
        // Index 1 is the second occurrence, at start + DAY.
        TaskActivity editor = openOccurrence(main, occurrences(main, start).get(1));
        Start.runStep(editor, "click:toggle_mark_complete");
        idle();
        List<Event> shown = occurrences(main, start);
        // All three occurrences remain, and only the opened one is completed.
        assertEquals(3, shown.size());
        assertFalse(shown.get(0).isTaskCompleted());
        assertTrue(shown.get(1).isTaskCompleted());
        assertFalse(shown.get(2).isTaskCompleted());
        // Opened again, the completed occurrence offers to reopen it, and does.
        TaskActivity again = openOccurrence(main, shown.get(1));
        assertEquals("Mark not completed", again.getBinding().toggleMarkComplete.getText().toString());
        Start.runStep(again, "click:toggle_mark_complete");
        idle();
        // Toggling again reopens that occurrence.
        assertFalse(occurrences(main, start).get(1).isTaskCompleted());
    }

    @Test
    public void deletingOneOccurrenceKeepsTheOthers() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        long start = storeDailyTask(main);
        TaskActivity editor = openOccurrence(main, occurrences(main, start).get(1));
        Start.runStep(editor, "menu:delete");
        // OK confirms the delete dialog with its default choice for this occurrence.
        Start.runStep(editor, "click:OK");
        idle();
        List<Event> shown = occurrences(main, start);
        assertEquals(2, shown.size());
        assertEquals(start, shown.get(0).getStartTS());
        // The first and third occurrences remain, at start and start + 2 * DAY.
        assertEquals(start + 2 * EventSaver.DAY, shown.get(1).getStartTS());
    }
}

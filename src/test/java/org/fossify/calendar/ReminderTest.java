/*
 * Checks reminders through Robolectric's shadow AlarmManager and NotificationManager: saving an
 * event schedules an alarm, firing it runs the receiver and shows a notification, and the
 * notification's actions snooze it or mark a task completed. EventSaver is called directly for
 * cases that need no editor: repeats, past reminders, deletion, and completed tasks after a reboot
 * broadcast. app, alarms and notifications wrap the shadow lookups. inHours gives whole-minute
 * start times, so trigger times can be compared exactly.
 */
package org.fossify.calendar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.fossify.calendar.activities.EventActivity;
import org.fossify.calendar.models.Event;
import org.fossify.calendar.models.Task;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

import unnamed.ConfigProvider;
import unnamed.CoroutineUtils;
import unnamed.EventSaver;
import unnamed.TaskDatabaseAction;

/** Reminders: saving schedules an alarm, the alarm shows a notification, snoozing, and the rules. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReminderTest {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
    }

    static List<Notification> notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** The next minute start plus the hours, in seconds. */
    static long inHours(int hours) {
        // Floors the current time to the minute, adds one minute and returns seconds. For example,
        // at 12:34:20, inHours(2) returns 14:35:00 in seconds.
        return (System.currentTimeMillis() / 60000L + 1) * 60L + hours * 3600L;
    }

    /**
     * reminderMinutes is the first reminder's offset, and repeatInterval is in seconds. Tests pass
     * type 1 for tasks and 0 for events.
     */
    static Event event(String title, long start, int reminderMinutes, int repeatInterval, int type) {
        return new Event(null, start, start + 3600L, title, "", "", reminderMinutes, -1, -1, 0, 0, 0, repeatInterval, 0, 0L,
                new ArrayList(), new ArrayList(), "", "", 0, 1L, 0L, 0L, "simple-calendar", 0, 0, 0, type, 1);
    }

    /** Fires the next scheduled alarm and lets its receiver run. */
    static void fireNextAlarm() throws Exception {
        // Fires the earliest scheduled alarm, then settles so the broadcast receiver and any work
        // it posts finish.
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        Start.settle();
    }

    @Test
    public void savedEventRemindsAndSnoozes() throws Exception {
        long start = inHours(2);
        // Notifications are only posted once POST_NOTIFICATIONS is granted.
        shadowOf(app()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        Intent intent = new Intent(app(), EventActivity.class).putExtra("new_event_start_ts", start);
        EventActivity editor = Robolectric.buildActivity(EventActivity.class, intent).setup().get();
        Start.settle();
        Start.runStep(editor, "type:event_title=Dentist");
        Start.runStep(editor, "type:event_location=Main Street 1");
        Start.runStep(editor, "menu:save");
        assertEquals(1, alarms().getScheduledAlarms().size());
        // The editor's default reminder is 10 minutes, so the trigger is (start - 600 s) in
        // milliseconds.
        assertEquals((start - 600L) * 1000L, alarms().peekNextScheduledAlarm().triggerAtTime);

        fireNextAlarm();
        assertEquals(1, notifications().size());
        Notification shown = notifications().get(0);
        assertEquals("Dentist", shown.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString().endsWith("Main Street 1"));

        // Floors now to a whole second to make a lower bound for the snooze trigger.
        long now = System.currentTimeMillis() / 1000L * 1000L;
        // Action 0 is snooze. It clears the notification and reschedules 10 minutes out, so the
        // trigger must fall in [now + 600000, now + 660000) ms.
        shown.actions[0].actionIntent.send();
        Start.settle();
        assertTrue(notifications().isEmpty());
        long snoozedTo = alarms().peekNextScheduledAlarm().triggerAtTime;
        assertTrue(snoozedTo >= now + 600_000L && snoozedTo < now + 660_000L);
        fireNextAlarm();
        assertEquals("Dentist", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void repeatingEventSchedulesItsNextOccurrence() throws Exception {
        long start = inHours(1);
        // EventSaver.DAY is a repeat interval in seconds, since it is added to start, which is
        // also in seconds.
        new EventSaver(app()).insertEvent(event("Standup", start, 10, EventSaver.DAY, 0), false, false);
        assertEquals((start - 600L) * 1000L, alarms().peekNextScheduledAlarm().triggerAtTime);
        fireNextAlarm();
        assertEquals(1, notifications().size());
        // After firing there is still exactly one alarm, now for the next day's occurrence: start
        // + DAY - 600 s.
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertEquals((start + EventSaver.DAY - 600L) * 1000L, alarms().peekNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void pastReminderIsNotScheduled() {
        // Starts 5 minutes from now with a 10-minute reminder, so the trigger is already past and
        // no alarm is set.
        long soon = System.currentTimeMillis() / 1000L + 300L;
        new EventSaver(app()).insertEvent(event("Call", soon, 10, 0, 0), false, false);
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    @Test
    public void deletedEventsAlarmIsCancelled() {
        Event event = event("Lunch", inHours(3), 30, 0, 0);
        EventSaver saver = new EventSaver(app());
        saver.insertEvent(event, false, false);
        assertEquals(1, alarms().getScheduledAlarms().size());
        // event.getId() is read after insertEvent, so the delete relies on the insert having set
        // the id on this object.
        saver.deleteEvents(List.of(event.getId()), false, true);
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    @Test
    public void taskIsMarkedCompletedFromItsReminderAndNotRemindedAgain() throws Exception {
        long start = inHours(1);
        Event task = event("Buy milk", start, 10, EventSaver.DAY, 1);
        new EventSaver(app()).insertEvent(task, false, false);
        fireNextAlarm();
        Notification shown = notifications().get(0);
        // A task's notification carries two actions; index 1 is "Mark completed".
        assertEquals(2, shown.actions.length);
        // the next day's reminder is set; "Mark completed" completes today's occurrence
        shown.actions[1].actionIntent.send();
        Start.settle();
        assertTrue(notifications().isEmpty());
        // Reads the stored task for this id and occurrence start. Flag bit 8 marks it completed.
        Task stored = (Task) CoroutineUtils.performBlocking(ConfigProvider.getTaskRepository(app()).database, true, false,
                new TaskDatabaseAction(task.getId(), start, (byte) 2));
        assertTrue((stored.getFlags() & 8) != 0);

        // a completed occurrence's alarm (after a reboot reschedules) shows nothing
        Event once = event("Pay rent", inHours(2), 10, 0, 1);
        // Flag bit 8 stores Pay rent as an already completed task.
        once.flags = 8;
        new EventSaver(app()).insertEvent(once, false, false);
        assertEquals(1, alarms().getScheduledAlarms().size());
        // Simulates a reboot, which reschedules alarms. Afterwards there is still one alarm, and
        // the earliest is Buy milk's next-day reminder.
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app().getPackageName()));
        Start.settle();
        assertEquals((start + EventSaver.DAY - 600L) * 1000L, alarms().peekNextScheduledAlarm().triggerAtTime);
        assertEquals(1, alarms().getScheduledAlarms().size());
    }
}

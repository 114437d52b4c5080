package unnamed;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import org.fossify.calendar.R;
import org.fossify.calendar.activities.EventActivity;
import org.fossify.calendar.activities.SnoozeReminderActivity;
import org.fossify.calendar.activities.TaskActivity;
import org.fossify.calendar.models.Event;
import org.fossify.calendar.models.Reminder;
import org.fossify.calendar.models.Task;
import org.fossify.calendar.receivers.MarkCompletedReceiver;
import org.fossify.calendar.receivers.NotificationReceiver;
import org.fossify.calendar.receivers.SnoozeReceiver;
import org.joda.time.DateTime;

/**
 * The reminders of events and tasks: one alarm per event (AlarmManager, request code the event's
 * id) for its next reminder, the notification when it fires, snoozing and completing from it.
 */
public final class Reminders {
    public static final String EVENT_ID = "event_id";
    public static final String EVENT_OCCURRENCE_TS = "event_occurrence_ts";
    /** The time (seconds) the alarm was set for. */
    public static final String REMINDER_TS = "reminder_ts";

    private Reminders() {
    }

    /** Sets the alarm of the event's next reminder from now on; showToasts is the callers' and shows nothing. */
    public static void scheduleNextEventReminder(Context context, Event event, boolean showToasts) {
        scheduleNextEventReminder(context, event, System.currentTimeMillis() / 1000L);
    }

    /**
     * Sets the alarm of the event's first reminder after the time after (seconds), over its
     * occurrences (the event itself when it does not repeat) and leaving out completed task
     * occurrences; without one the event's alarm is cancelled. Email reminders are the synced
     * calendar's to send (CalendarSyncHelper stores them with the email method), so only
     * notification reminders are set here.
     */
    public static void scheduleNextEventReminder(Context context, Event event, long after) {
        if (event.id == null) {
            return;
        }
        cancelPendingIntent(context, event.id);
        ArrayList<Integer> minutes = new ArrayList<>();
        int most = 0;
        for (Reminder reminder : event.getReminders()) {
            if (reminder.getType() == 0) {
                minutes.add(reminder.getMinutes());
                most = Math.max(most, reminder.getMinutes());
            }
        }
        if (minutes.isEmpty()) {
            return;
        }
        long reminderTS = -1L;
        Event next = null;
        long until = after + 2L * EventSaver.YEAR + most * 60L;
        for (Event occurrence : EventSaver.getOccurrences(event, after, until)) {
            if (reminderTS != -1L && occurrence.startTS - most * 60L > reminderTS) {
                break;
            }
            if (isCompleted(context, occurrence)) {
                continue;
            }
            for (int minute : minutes) {
                long ts = occurrence.startTS - minute * 60L;
                if (ts > after && (reminderTS == -1L || ts < reminderTS)) {
                    reminderTS = ts;
                    next = occurrence;
                }
            }
        }
        if (next != null) {
            setAlarm(context, event.id, next.startTS, reminderTS);
        }
    }

    /** Sets the alarm of every event with reminders ahead (after a reboot or a change of the time). */
    public static void scheduleAllEvents(Context context) {
        EventsDao dao = ConfigProvider.getEventsDao(context);
        long now = System.currentTimeMillis() / 1000L;
        List<Event> events = (List<Event>) CoroutineUtils.performBlocking(dao.database, true, false, new RemindableEventLoader(now, dao, (byte) 3));
        for (Event event : events) {
            scheduleNextEventReminder(context, event, now);
        }
    }

    /** The alarm at reminderTS (seconds) that reminds of the occurrence starting at occurrenceTS. */
    static void setAlarm(Context context, long eventId, long occurrenceTS, long reminderTS) {
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.putExtra(EVENT_ID, eventId);
        intent.putExtra(EVENT_OCCURRENCE_TS, occurrenceTS);
        intent.putExtra(REMINDER_TS, reminderTS);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) eventId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, reminderTS * 1000L, pendingIntent);
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, reminderTS * 1000L, pendingIntent);
        }
    }

    /** Cancels the event's alarm, if it has one. */
    public static void cancelPendingIntent(Context context, long eventId) {
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) eventId, new Intent(context, NotificationReceiver.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (pendingIntent != null) {
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(pendingIntent);
            pendingIntent.cancel();
        }
    }

    /** Removes the event's shown notification. */
    public static void cancelNotification(Context context, long eventId) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel((int) eventId);
    }

    /** Reminds of the occurrence again in minutes minutes, in place of its notification. */
    public static void snoozeEvent(Context context, long eventId, long occurrenceTS, int minutes) {
        cancelNotification(context, eventId);
        setAlarm(context, eventId, occurrenceTS, System.currentTimeMillis() / 1000L + minutes * 60L);
    }

    /** Whether the task occurrence is completed: its row of the tasks table says so, else the task's own flags. */
    public static boolean isCompleted(Context context, Event occurrence) {
        if (!occurrence.isTask() || occurrence.id == null) {
            return false;
        }
        TaskRepository tasks = ConfigProvider.getTaskRepository(context);
        Task task = (Task) CoroutineUtils.performBlocking(tasks.database, true, false, new TaskDatabaseAction(occurrence.id, occurrence.startTS, (byte) 2));
        return ((task != null ? task.getFlags() : occurrence.flags) & TaskActivity.FLAG_TASK_COMPLETED) != 0;
    }

    /**
     * Shows the reminder of the occurrence: its title, its time and location, opening it when
     * tapped (ForegroundTask [2] builds and posts it).
     */
    public static void notifyEvent(Context context, Event occurrence) {
        Intent open = new Intent(context, occurrence.isTask() ? TaskActivity.class : EventActivity.class);
        open.putExtra(EVENT_ID, occurrence.id);
        open.putExtra(EVENT_OCCURRENCE_TS, occurrence.startTS);
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, occurrence.id.intValue(), open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ExportHolder holder = new ExportHolder();
        holder.value = occurrence;
        new ForegroundTask(holder, context, pendingIntent, getEventContent(context, occurrence), (byte) 2).invoke();
    }

    /** "10:00 – 11:00, Main Street 1": the day too when it is not today; a task has its start only. */
    static String getEventContent(Context context, Event event) {
        DateTime start = new DateTime(event.startTS * 1000L);
        DateTime end = new DateTime(event.endTS * 1000L);
        String pattern = ConfigProvider.getConfig(context).getUse24HourFormat() ? "HH:mm" : "h:mm a";
        String time = event.isAllDay() ? context.getString(R.string.all_day)
                : start.toString(pattern) + (event.isTask() || event.endTS == event.startTS ? "" : " – " + end.toString(pattern));
        String dayCode = start.toString("YYYYMMdd");
        if (!dayCode.equals(DayCodes.getTodayCode())) {
            time = DayCodes.getDateLabel(context, dayCode) + " " + time;
        }
        String location = event.getLocation();
        return location == null || location.trim().isEmpty() ? time : time + ", " + location.trim();
    }

    /** The notification's snooze action: at once by the set snooze time, or a dialog asking for it when the settings say so. */
    public static PendingIntent getSnoozePendingIntent(Context context, Event event) {
        boolean same = ConfigProvider.getConfig(context).getUseSameSnooze();
        Intent intent = new Intent(context, same ? SnoozeReceiver.class : SnoozeReminderActivity.class);
        intent.putExtra(EVENT_ID, event.id);
        intent.putExtra(EVENT_OCCURRENCE_TS, event.startTS);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        if (same) {
            return PendingIntent.getBroadcast(context, event.id.intValue(), intent, flags);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, event.id.intValue(), intent, flags);
    }

    /** The action of a task's notification that marks the occurrence completed. */
    public static PendingIntent getMarkCompletedPendingIntent(Context context, Event task) {
        Intent intent = new Intent(context, MarkCompletedReceiver.class);
        intent.putExtra(EVENT_ID, task.id);
        intent.putExtra(EVENT_OCCURRENCE_TS, task.startTS);
        return PendingIntent.getBroadcast(context, task.id.intValue(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}

package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import androidx.print.PrintHelper;

import java.util.ArrayList;

import org.fossify.calendar.activities.EventActivity;
import org.fossify.calendar.models.Event;
import org.fossify.calendar.models.ListEvent;
import org.fossify.calendar.models.ListSectionDay;
import org.fossify.calendar.models.ListSectionMonth;
import org.joda.time.DateTime;

/**
 * The app's helpers on a Context.
 */
public final class ConfigProvider {
    private ConfigProvider() {
    }

    public static CalendarConfig getConfig(Context context) {
        return new CalendarConfig(context.getApplicationContext());
    }

    public static EventsDao getEventsDao(Context context) {
        return new EventsDao(EventsDatabase.getInstance(context));
    }

    /** How many cells of the previous month lead the grid before the given first day of a month. */
    public static int getFirstDayOffset(Context context, DateTime firstDayOfMonth) {
        return (firstDayOfMonth.getDayOfWeek() - getConfig(context).getFirstDayOfWeek() + 7) % 7;
    }

    /** Whether the grid column of this cell index is a Saturday or a Sunday. */
    public static boolean isWeekendIndex(Context context, int index) {
        int dayOfWeek = (getConfig(context).getFirstDayOfWeek() - 1 + index % 7) % 7 + 1;
        return dayOfWeek == 6 || dayOfWeek == 7;
    }

    /**
     * The event list's rows, built by the list builder (DispatchLambda 28): the events in list
     * order, each under a header of its day (kept when addDays) and of its month (when addMonths).
     */
    public static ArrayList buildListItems(Context context, ArrayList events, boolean addDays, boolean addMonths) {
        EventListBuilder builder = new EventListBuilder(context);
        new DispatchLambda(builder, (byte) 28).invoke(events);
        builder.result.removeIf(item -> item instanceof ListSectionDay ? !addDays : item instanceof ListSectionMonth && !addMonths);
        return builder.result;
    }

    /** Opens the event (a task in the task editor) of a list row, at the row's occurrence. */
    public static void openEvent(Context context, ListEvent event) {
        openEvent(context, event.id, event.isTask, event.isTaskCompleted, event.startTS);
    }

    /** Opens the event with the id (a task in the task editor) at its occurrence starting at startTS. */
    public static void openEvent(Context context, long id, boolean isTask, boolean isTaskCompleted, long startTS) {
        Intent intent = new Intent(context, isTask ? org.fossify.calendar.activities.TaskActivity.class : EventActivity.class);
        intent.putExtra("event_id", id);
        intent.putExtra("is_task_completed", isTaskCompleted);
        intent.putExtra("event_occurrence_ts", startTS);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Sends the rendered view to the system's print service. */
    public static void exportRendered(Context context, Bitmap bitmap) {
        new PrintHelper(context).printBitmap(context.getString(org.fossify.calendar.R.string.app_name), bitmap);
    }

    /** The helper that reads and writes the app's events. */
    public static EventSaver getEventsHelper(Context context) {
        return new EventSaver(context);
    }

    /** The queries of the tasks table (the flags of each task occurrence). */
    public static TaskRepository getTaskRepository(Context context) {
        return new TaskRepository(EventsDatabase.getInstance(context));
    }

    /**
     * The reminder notification of the event: its title, the content text below it (time and
     * location), opening pendingIntent when tapped, with a snooze action and, for a task, a "Mark
     * completed" one. The settings choose the sound ("reminder_sound_uri": the default
     * notification sound until one is picked, "" for silence), its audio stream, vibration and
     * whether it loops until dismissed. publicVersion builds the form shown on a locked screen,
     * without the actions.
     */
    public static android.app.Notification createEventNotification(Context context, android.app.PendingIntent pendingIntent,
            Event event, String content, boolean publicVersion) {
        CalendarConfig config = getConfig(context);
        int stream = config.getReminderAudioStream();
        String storedSound = config.prefs.getString("reminder_sound_uri", null);
        android.net.Uri sound = storedSound == null ? android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_NOTIFICATION)
                : storedSound.isEmpty() ? null : android.net.Uri.parse(storedSound);
        boolean vibrate = config.prefs.getBoolean("vibrate", false);
        long[] pattern = {0L, 300L, 300L, 300L};
        // A channel keeps the sound, stream and vibration it was made with, so each choice has its own channel.
        String channelId = "event_reminders_" + stream + "_" + (sound == null ? "silent" : Integer.toHexString(sound.toString().hashCode()))
                + (vibrate ? "_vibrate" : "");
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            int usage = stream == android.media.AudioManager.STREAM_ALARM ? android.media.AudioAttributes.USAGE_ALARM
                    : stream == android.media.AudioManager.STREAM_RING ? android.media.AudioAttributes.USAGE_NOTIFICATION_RINGTONE
                    : stream == android.media.AudioManager.STREAM_SYSTEM ? android.media.AudioAttributes.USAGE_ASSISTANCE_SONIFICATION
                    : android.media.AudioAttributes.USAGE_NOTIFICATION;
            android.media.AudioAttributes attributes = new android.media.AudioAttributes.Builder().setUsage(usage)
                    .setContentType(android.media.AudioAttributes.CONTENT_TYPE_SONIFICATION).setLegacyStreamType(stream).build();
            android.app.NotificationChannel channel = new android.app.NotificationChannel(channelId,
                    context.getString(org.fossify.calendar.R.string.event_reminders), android.app.NotificationManager.IMPORTANCE_HIGH);
            channel.setSound(sound, attributes);
            channel.enableVibration(vibrate);
            if (vibrate) {
                channel.setVibrationPattern(pattern);
            }
            ((android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(context, channelId)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(event.getTitle())
                .setContentText(content)
                .setStyle(new androidx.core.app.NotificationCompat.BigTextStyle().bigText(content))
                .setContentIntent(pendingIntent)
                .setPriority(androidx.core.app.NotificationCompat.PRIORITY_HIGH)
                .setCategory(androidx.core.app.NotificationCompat.CATEGORY_EVENT)
                .setSound(sound, stream)
                .setAutoCancel(true);
        if (vibrate) {
            builder.setVibrate(pattern);
        }
        if (publicVersion) {
            builder.setVisibility(androidx.core.app.NotificationCompat.VISIBILITY_PUBLIC);
        } else {
            builder.addAction(android.R.drawable.ic_lock_idle_alarm, context.getString(org.fossify.calendar.R.string.snooze),
                    Reminders.getSnoozePendingIntent(context, event));
            if (event.isTask() && !event.isTaskCompleted()) {
                builder.addAction(android.R.drawable.checkbox_on_background, context.getString(org.fossify.calendar.R.string.mark_completed),
                        Reminders.getMarkCompletedPendingIntent(context, event));
            }
            builder.setPublicVersion(createEventNotification(context, pendingIntent, event, content, true));
        }
        android.app.Notification notification = builder.build();
        if (config.prefs.getBoolean("loop_reminders", false)) {
            notification.flags |= android.app.Notification.FLAG_INSISTENT;
        }
        return notification;
    }

    /**
     * After a sync of the device's calendars: the widgets show the synced events, and while CalDAV
     * sync is on the update job waits for the provider's next change.
     */
    public static void onSyncFinished(Context context) {
        updateWidgets(context, false);
        if (getConfig(context).getCaldavSync() && !org.fossify.calendar.jobs.CalDAVUpdateListener.isScheduled(context)) {
            org.fossify.calendar.jobs.CalDAVUpdateListener.scheduleJob(context);
        }
    }

    /**
     * Asks every home-screen widget of the app to redraw. The flag is the callers' and does not
     * narrow which widgets redraw.
     */
    public static void updateWidgets(Context context, boolean all) {
        android.appwidget.AppWidgetManager manager = android.appwidget.AppWidgetManager.getInstance(context);
        if (manager == null) {
            return;
        }
        // The app's one widget is the event list.
        android.content.ComponentName provider = new android.content.ComponentName(context,
                org.fossify.calendar.helpers.MyWidgetListProvider.class);
        int[] ids = manager.getAppWidgetIds(provider);
        if (ids.length > 0) {
            Intent intent = new Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            intent.setComponent(provider);
            intent.putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            context.sendBroadcast(intent);
        }
    }

    /** The queries of the widgets table. */
    public static WidgetDao getWidgetsDao(Context context) {
        return new WidgetDao(EventsDatabase.getInstance(context));
    }

    /**
     * Asks the device to sync the accounts of the provider calendars with the given ids ("1,4"),
     * at once; with showToast a toast says so.
     */
    public static void refreshCalendars(Context context, String ids, boolean showToast) {
        java.util.LinkedHashSet<android.accounts.Account> accounts = new java.util.LinkedHashSet<>();
        for (String id : ids.split(",")) {
            String trimmed = id.trim();
            if (trimmed.isEmpty()) {
                continue;
            }
            try (android.database.Cursor cursor = context.getContentResolver().query(
                    android.provider.CalendarContract.Calendars.CONTENT_URI, new String[]{"account_name", "account_type"},
                    "_id = ?", new String[]{trimmed}, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    accounts.add(new android.accounts.Account(cursor.getString(0), cursor.getString(1)));
                }
            } catch (Exception e) {
                // without calendar permission there is nothing to refresh
            }
        }
        for (android.accounts.Account account : accounts) {
            android.os.Bundle extras = new android.os.Bundle();
            extras.putBoolean(android.content.ContentResolver.SYNC_EXTRAS_MANUAL, true);
            extras.putBoolean(android.content.ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
            android.content.ContentResolver.requestSync(account, android.provider.CalendarContract.AUTHORITY, extras);
        }
        if (showToast) {
            CommonUtils.showToastFromResource(context, org.fossify.calendar.R.string.refreshing, Toast.LENGTH_SHORT);
        }
    }

    /** The text of a repeat interval in seconds: none, daily, weekly, monthly, yearly, else the seconds. */
    public static String getRepetitionText(Context context, int interval) {
        int id = interval == 0 ? org.fossify.calendar.R.string.no_repetition : interval == EventSaver.DAY ? org.fossify.calendar.R.string.repeat_daily
                : interval == EventSaver.WEEK ? org.fossify.calendar.R.string.repeat_weekly : interval == EventSaver.MONTH
                ? org.fossify.calendar.R.string.repeat_monthly : interval == EventSaver.YEAR ? org.fossify.calendar.R.string.repeat_yearly : 0;
        int[] units = {EventSaver.YEAR, EventSaver.MONTH, EventSaver.WEEK, EventSaver.DAY};
        int[] names = {org.fossify.calendar.R.plurals.widget_years, org.fossify.calendar.R.plurals.widget_months, org.fossify.calendar.R.plurals.widget_weeks, org.fossify.calendar.R.plurals.widget_days};
        for (int i = 0; id == 0 && i < units.length; i++) {
            if (interval % units[i] == 0) {
                int count = interval / units[i];
                return context.getString(org.fossify.calendar.R.string.repeat_every) + " " + context.getResources().getQuantityString(names[i], count, count);
            }
        }
        return id != 0 ? context.getString(id) : context.getString(org.fossify.calendar.R.string.repeat_every_seconds, interval);
    }

    /** The text of a repeat rule: the weekdays of a weekly one, the day rule of a monthly or yearly one. */
    public static String getRepeatRuleText(Context context, int interval, int rule) {
        if (CursorColumns.isWeeklyRepetition(interval)) {
            StringBuilder days = new StringBuilder();
            for (int day = 1; day <= 7; day++) {
                if ((rule & (1 << (day - 1))) != 0) {
                    days.append(days.length() == 0 ? "" : ", ").append(new DateTime().withDayOfWeek(day).dayOfWeek().getAsShortText());
                }
            }
            return days.toString();
        }
        int id = rule == EventSaver.REPEAT_LAST_DAY ? org.fossify.calendar.R.string.repeat_on_the_last_day_monthly
                : rule == EventSaver.REPEAT_ORDER_WEEKDAY ? org.fossify.calendar.R.string.repeat_on_the_order_weekday
                : rule == EventSaver.REPEAT_ORDER_WEEKDAY_USE_LAST ? org.fossify.calendar.R.string.repeat_on_the_last_weekday
                : CursorColumns.isYearlyRepetition(interval) ? org.fossify.calendar.R.string.repeat_on_the_same_day_yearly
                : org.fossify.calendar.R.string.repeat_on_the_same_day_monthly;
        return context.getString(id);
    }

    /**
     * Opens the event editor on a new event of the day (a "YYYYMMdd" code) at the settings' default start time.
     * Kotlin's default-argument bridge: bit 1 of mask makes the day today.
     */
    public static void launchNewEventIntent(int mask, Context context, String dayCode) {
        String day = (mask & 1) != 0 || dayCode == null ? DayCodes.getTodayCode() : dayCode;
        DateTime now = new DateTime();
        DateTime dayStart = org.joda.time.format.DateTimeFormat.forPattern("YYYYMMdd").parseDateTime(day);
        // The settings' default start time: -2 the next full hour, -1 the current time, else minutes after midnight.
        int defaultStart = getConfig(context).prefs.getInt("default_start_time", -2);
        DateTime start = defaultStart == -2 ? dayStart.withTime(now.getHourOfDay(), 0, 0, 0).plusHours(1)
                : defaultStart == -1 ? dayStart.withTime(now.getHourOfDay(), now.getMinuteOfHour(), 0, 0) : dayStart.plusMinutes(defaultStart);
        Intent intent = new Intent(context, EventActivity.class);
        intent.putExtra("new_event_start_ts", MathUtils.toSeconds(start));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the task editor on a new task of the day (a "YYYYMMdd" code) at the next full hour; allDay is the callers' and unused. */
    public static void launchNewTaskIntent(Context context, String dayCode, boolean allDay) {
        DateTime now = new DateTime();
        DateTime start = org.joda.time.format.DateTimeFormat.forPattern("YYYYMMdd").parseDateTime(dayCode)
                .withTime(now.getHourOfDay(), 0, 0, 0).plusHours(1);
        Intent intent = new Intent(context, org.fossify.calendar.activities.TaskActivity.class);
        intent.putExtra("new_event_start_ts", MathUtils.toSeconds(start));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The start of the day that begins dateTime's week, by the chosen first day of the week, or of
     * dateTime's own day where the weekly view starts with the current day.
     */
    public static DateTime getWeekStart(Context context, DateTime dateTime) {
        int back = getConfig(context).getStartWeekWithCurrentDay() ? 0 : (dateTime.getDayOfWeek() - getConfig(context).getFirstDayOfWeek() + 7) % 7;
        return dateTime.minusDays(back).withTimeAtStartOfDay();
    }

    /**
     * With automatic backups on, sets the alarm of the next one (the next 6 AM) that
     * AutomaticBackupReceiver runs; with them off, cancels it.
     */
    public static void scheduleNextAutoBackup(Context context) {
        android.app.AlarmManager alarmManager = (android.app.AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, org.fossify.calendar.receivers.AutomaticBackupReceiver.class);
        android.app.PendingIntent pendingIntent = android.app.PendingIntent.getBroadcast(context, 10001, intent,
                android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE);
        alarmManager.cancel(pendingIntent);
        if (!getConfig(context).prefs.getBoolean("auto_backup", false)) {
            return;
        }
        DateTime next = DateTime.now().withTime(6, 0, 0, 0);
        if (!next.isAfterNow()) {
            next = next.plusDays(1);
        }
        alarmManager.setAndAllowWhileIdle(android.app.AlarmManager.RTC_WAKEUP, next.getMillis(), pendingIntent);
    }
}

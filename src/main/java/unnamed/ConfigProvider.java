package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.print.PrintHelper;

import java.util.ArrayList;
import java.util.Comparator;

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

    public static ContextHolder2 getEventsDao(Context context) {
        return new ContextHolder2(EventsDatabase.getInstance(context));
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
     * The events in list order (EventSaver.EVENT_ORDER: by start, then end, then title, then
     * colour). The two flags are the callers' and don't change this order.
     */
    public static ArrayList sortEvents(Context context, ArrayList events, boolean fromMonth, boolean fromSearch) {
        ArrayList<Event> sorted = new ArrayList<Event>(events);
        sorted.sort(EventSaver.EVENT_ORDER);
        return sorted;
    }

    /**
     * The event list's rows: the events in list order, each under a header of its month (when
     * addMonths) and of its day (when addDays). A day before today is a past section.
     */
    public static ArrayList buildListItems(Context context, ArrayList events, boolean addDays, boolean addMonths) {
        ArrayList<Object> items = new ArrayList<>();
        String todayCode = TextUtils2.getTodayCode();
        String[] months = context.getResources().getStringArray(org.fossify.calendar.R.array.months);
        String prevMonth = "";
        String prevDay = "";
        for (Object item : sortEvents(context, events, false, false)) {
            Event event = (Event) item;
            DateTime start = new DateTime(event.getStartTS() * 1000L);
            String dayCode = start.toString("YYYYMMdd");
            String month = months[start.getMonthOfYear() - 1] + " " + start.getYear();
            if (addMonths && !month.equals(prevMonth)) {
                items.add(new ListSectionMonth(month));
                prevMonth = month;
            }
            if (addDays && !dayCode.equals(prevDay)) {
                String title = start.dayOfWeek().getAsText() + ", " + TextUtils2.getDateLabel(context, dayCode);
                items.add(new ListSectionDay(title, dayCode, dayCode.equals(todayCode), dayCode.compareTo(todayCode) < 0));
                prevDay = dayCode;
            }
            items.add(new ListEvent(event.id == null ? 0L : event.id, event.getStartTS(), event.getEndTS(), event.getTitle(),
                    event.description, event.isAllDay(), event.getColor(), event.location,
                    event.getEndTS() * 1000L < System.currentTimeMillis(), event.repeatInterval > 0, false, false, false, false));
        }
        return items;
    }

    /** Opens the event of a list row in the event editor, at the row's occurrence. */
    public static void openEvent(Context context, ListEvent event) {
        Intent intent = new Intent(context, EventActivity.class);
        intent.putExtra("event_id", event.id);
        intent.putExtra("event_occurrence_ts", event.startTS);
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
     * The reminder notification of the event: its title, the content text below it, opening
     * pendingIntent when tapped, on the "event_reminders" channel. publicVersion is the callers'
     * (the form shown on a locked screen) and changes nothing yet.
     */
    public static android.app.Notification createEventNotification(Context context, android.app.PendingIntent pendingIntent,
            Event event, String content, boolean publicVersion) {
        String channelId = "event_reminders";
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            android.app.NotificationManager manager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new android.app.NotificationChannel(channelId,
                    context.getString(org.fossify.calendar.R.string.event_reminders), android.app.NotificationManager.IMPORTANCE_HIGH));
        }
        return new androidx.core.app.NotificationCompat.Builder(context, channelId)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(event.getTitle())
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
    }

    /** After a sync of the device's calendars: the widgets show the synced events. */
    public static void onSyncFinished(Context context) {
        updateWidgets(context, false);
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
        for (android.appwidget.AppWidgetProviderInfo info : manager.getInstalledProviders()) {
            if (!context.getPackageName().equals(info.provider.getPackageName())) {
                continue;
            }
            int[] ids = manager.getAppWidgetIds(info.provider);
            if (ids.length > 0) {
                Intent intent = new Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                intent.setComponent(info.provider);
                intent.putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
                context.sendBroadcast(intent);
            }
        }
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
            CommonUtils.showToastFromResource(context, org.fossify.calendar.R.string.refreshing, 0);
        }
    }
}

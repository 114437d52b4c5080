package unnamed;

import android.content.Context;
import android.graphics.Color;

/**
 * The calendar's settings, kept in the private "Prefs" file.
 */
public final class CalendarConfig extends AppPreferences {
    public static final int MONTHLY_VIEW = 1;
    public static final int YEARLY_VIEW = 2;
    public static final int EVENTS_LIST_VIEW = 3;
    public static final int WEEKLY_VIEW = 4;
    public static final int DAILY_VIEW = 5;
    public static final int MONTHLY_DAILY_VIEW = 7;

    public CalendarConfig(Context context) {
        super(context);
    }

    /** A dark background means the dark theme is in use. */
    public boolean isDarkTheme() {
        int color = getBackgroundColor();
        return (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000 < 128;
    }

    /** The stored view type; the monthly view until another is chosen. */
    public int getStoredView() {
        return prefs.getInt("view", MONTHLY_VIEW);
    }

    public void setStoredView(int view) {
        prefs.edit().putInt("view", view).apply();
    }

    /** Joda's numbering, 1 for Monday to 7 for Sunday; the locale's first day until one is chosen. */
    public int getFirstDayOfWeek() {
        return getFirstDayOfWeek2();
    }

    /** The ids of the calendars whose events are shown; the local calendar 1 until others are chosen. */
    public java.util.Set<String> getSelectedCalendarIds() {
        return new java.util.HashSet<>(prefs.getStringSet("display_event_types", java.util.Collections.singleton("1")));
    }

    public void setSelectedCalendarIds(java.util.Set<String> ids) {
        prefs.edit().putStringSet("display_event_types", new java.util.HashSet<>(ids)).apply();
    }

    /** The holiday files last imported, by asset path. */
    public java.util.Set<String> getHolidayPaths() {
        return new java.util.LinkedHashSet<>(prefs.getStringSet("holiday_paths", new java.util.HashSet<>()));
    }

    /** The options of the last holidays import, in order. */
    public java.util.ArrayList<String> getHolidayOptions() {
        String stored = prefs.getString("holiday_options", "");
        java.util.ArrayList<String> options = new java.util.ArrayList<>();
        for (String option : stored.split("\n")) {
            if (!option.isEmpty()) {
                options.add(option);
            }
        }
        return options;
    }

    /** Stores the imported holiday files, the options and the data version; false if not written. */
    public boolean saveHolidayState(java.util.Set paths, java.util.ArrayList options, String dataVersion) {
        StringBuilder joined = new StringBuilder();
        for (Object option : options) {
            if (joined.length() > 0) {
                joined.append('\n');
            }
            joined.append(option);
        }
        java.util.HashSet<String> pathSet = new java.util.HashSet<>();
        for (Object path : paths) {
            pathSet.add(String.valueOf(path));
        }
        return prefs.edit().putStringSet("holiday_paths", pathSet).putString("holiday_options", joined.toString())
                .putString("holiday_data_version", dataVersion).commit();
    }

    /** The ids of the calendars in the main screen's quick filter bar; null until chosen, meaning all. */
    public java.util.Set<String> getQuickFilterCalendarIds() {
        return prefs.getStringSet("quick_filter_event_types", null);
    }

    /** The ids of the device calendars that are synced, "1,4"; "" for none. */
    public String getCaldavSyncedCalendarIds() {
        return prefs.getString("caldav_synced_calendar_ids", "");
    }

    /** The calendar a new event or task was last saved in; 1, the local calendar, at first. */
    public long getLastUsedCalendarId() {
        return prefs.getLong("last_used_local_event_type_id", 1L);
    }

    public void setLastUsedCalendarId(long id) {
        prefs.edit().putLong("last_used_local_event_type_id", id).apply();
    }

    /** The device calendar id of the synced calendar a new event was last saved in; 0 for none. */
    public int getLastUsedCaldavCalendarId() {
        return prefs.getInt("last_used_caldav_calendar_id", 0);
    }

    /** getCaldavSyncedCalendarIds as numbers: "1,4" gives [1, 4]. */
    public java.util.ArrayList<Integer> getSyncedCalendarIdsAsList() {
        java.util.ArrayList<Integer> ids = new java.util.ArrayList<>();
        for (String id : getCaldavSyncedCalendarIds().split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(Integer.parseInt(id.trim()));
            }
        }
        return ids;
    }

    /** The calendar chosen in the settings for new events; -1 means the last used one. */
    public long getDefaultCalendarId() {
        return prefs.getLong("default_event_type_id", -1L);
    }

    /** New events start with the reminders of the last saved one. */
    public boolean usePreviousReminders() {
        return prefs.getBoolean("use_previous_event_reminders", true);
    }

    /** The default reminders in minutes, -1 for none. */
    public int getDefaultReminder1() {
        return prefs.getInt("default_reminder_1", 10);
    }

    public int getDefaultReminder2() {
        return prefs.getInt("default_reminder_2", -1);
    }

    public int getDefaultReminder3() {
        return prefs.getInt("default_reminder_3", -1);
    }

    /** The audio stream reminders sound on; the alarm stream (AudioManager.STREAM_ALARM, 4) at first. */
    public int getReminderAudioStream() {
        return prefs.getInt("reminder_audio_stream", 4);
    }

    /** The monthly view's week numbers and grid lines. */
    public boolean getShowWeekNumbers() {
        return prefs.getBoolean("week_numbers", false);
    }

    public boolean getShowGrid() {
        return prefs.getBoolean("show_grid", false);
    }

    public boolean getHighlightWeekends() {
        return prefs.getBoolean("highlight_weekends", false);
    }

    /** The colour of highlighted weekend days. */
    public int getHighlightWeekendsColor() {
        return prefs.getInt("highlight_weekends_color", context.getColor(org.fossify.calendar.R.color.md_red_700));
    }

    /** Whether the event list leaves out events that have ended. */
    public boolean getHidePastEvents() {
        return prefs.getBoolean("hide_past_events", false);
    }

    public boolean getDisplayDescription() {
        return prefs.getBoolean("display_description", true);
    }

    /** Minutes a snoozed reminder waits. */
    public int getSnoozeTime() {
        return prefs.getInt("snooze_delay", 10);
    }

    /** The hour the weekly view scrolls to first. */
    public int getStartWeeklyAt() {
        return prefs.getInt("start_weekly_at", 7);
    }

    /** The days a page of the weekly view shows. */
    public int getWeeklyViewDays() {
        return prefs.getInt("weekly_view_days", 7);
    }

    /** Whether the weekly view starts with the shown day instead of the first day of its week. */
    public boolean getStartWeekWithCurrentDay() {
        return prefs.getBoolean("start_week_with_current_day", false);
    }

    /** Whether the weekly view shows events spanning midnight at the top of their days, as all-day ones. */
    public boolean getShowMidnightSpanningEventsAtTop() {
        return prefs.getBoolean("show_midnight_spanning_events_at_top", true);
    }

    /** Whether completed tasks are shown dimmed. */
    public boolean getDimCompletedTasks() {
        return prefs.getBoolean("dim_completed_tasks", true);
    }

    /** Whether events are synced with the device's calendars. */
    public boolean getCaldavSync() {
        return prefs.getBoolean("caldav_sync", false);
    }
}

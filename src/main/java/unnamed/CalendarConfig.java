package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import java.util.Calendar;

import org.fossify.calendar.R;

/**
 * The calendar's settings, kept in the private "Prefs" file.
 */
public final class CalendarConfig {
    public static final int MONTHLY_VIEW = 1;
    public static final int YEARLY_VIEW = 2;
    public static final int EVENTS_LIST_VIEW = 3;
    public static final int WEEKLY_VIEW = 4;
    public static final int DAILY_VIEW = 5;
    public static final int MONTHLY_DAILY_VIEW = 7;

    public final Context context;
    public final SharedPreferences prefs;

    public CalendarConfig(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
    }

    public int getTextColor() {
        return prefs.getInt("text_color", context.getResources().getColor(R.color.default_text_color));
    }

    public int getBackgroundColor() {
        return prefs.getInt("background_color", context.getResources().getColor(R.color.default_background_color));
    }

    public int getPrimaryColor() {
        return prefs.getInt("primary_color", context.getResources().getColor(R.color.color_primary));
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
        int localeFirst = Calendar.getInstance().getFirstDayOfWeek();
        return prefs.getInt("first_day_of_week", localeFirst == Calendar.SUNDAY ? 7 : localeFirst - 1);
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
}

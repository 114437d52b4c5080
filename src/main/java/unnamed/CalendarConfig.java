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

    /** Joda's numbering, 1 for Monday to 7 for Sunday; the locale's first day until one is chosen. */
    public int getFirstDayOfWeek() {
        int localeFirst = Calendar.getInstance().getFirstDayOfWeek();
        return prefs.getInt("first_day_of_week", localeFirst == Calendar.SUNDAY ? 7 : localeFirst - 1);
    }
}

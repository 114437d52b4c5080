package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.print.PrintHelper;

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

    /** Sends the rendered view to the system's print service. */
    public static void exportRendered(Context context, Bitmap bitmap) {
        new PrintHelper(context).printBitmap(context.getString(org.fossify.calendar.R.string.app_name), bitmap);
    }
}

package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.print.PrintHelper;

import java.util.ArrayList;
import java.util.Comparator;

import org.fossify.calendar.models.Event;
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
     * The events in list order: by start, then end, then title, then colour. The two flags are the
     * callers' and don't change this order.
     */
    public static ArrayList sortEvents(Context context, ArrayList events, boolean fromMonth, boolean fromSearch) {
        ArrayList<Event> sorted = new ArrayList<Event>(events);
        sorted.sort(Comparator.comparingLong(Event::getStartTS).thenComparingLong(Event::getEndTS)
                .thenComparing(Event::getTitle).thenComparingInt(Event::getColor));
        return sorted;
    }

    /** Sends the rendered view to the system's print service. */
    public static void exportRendered(Context context, Bitmap bitmap) {
        new PrintHelper(context).printBitmap(context.getString(org.fossify.calendar.R.string.app_name), bitmap);
    }
}

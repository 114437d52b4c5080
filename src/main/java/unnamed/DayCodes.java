package unnamed;

import android.content.Context;

import org.fossify.calendar.R;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

public final class DayCodes {
    /** The end-of-chain marker of the persistent ordered set's links. */
    public static final Object END_MARKER = new Object();


    private DayCodes() {
    }

    public static String getTodayCode() {
        return new DateTime().toString("YYYYMMdd");
    }

    /** "December 16" for a "YYYYMMdd" day code, with the year when it isn't the current one. */
    public static String getDateLabel(Context context, String dayCode) {
        DateTime date = DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.getDefault()).parseDateTime(dayCode);
        String label = context.getResources().getStringArray(R.array.months)[date.getMonthOfYear() - 1] + " " + date.getDayOfMonth();
        return date.getYear() == new DateTime().getYear() ? label : label + " " + date.getYear();
    }

    /** A day header, "Wednesday, December 16" for a "YYYYMMdd" day code; the date label alone without addDayName. */
    public static String getDayTitle(Context context, String dayCode, boolean addDayName) {
        String label = getDateLabel(context, dayCode);
        if (!addDayName) {
            return label;
        }
        DateTime date = DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.getDefault()).parseDateTime(dayCode);
        return date.dayOfWeek().getAsText() + ", " + label;
    }

    /** A month header, "December 2026" for a "YYYYMMdd" day code. */
    public static String getMonthTitle(Context context, String dayCode) {
        DateTime date = DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.getDefault()).parseDateTime(dayCode);
        return context.getResources().getStringArray(R.array.months)[date.getMonthOfYear() - 1] + " " + date.getYear();
    }

    /** The "YYYYMMdd" day code of a timestamp in seconds, in the device's time zone. */
    public static String getDayCodeFromTS(long ts) {
        return new DateTime(ts * 1000L, DateTimeZone.getDefault()).toString("YYYYMMdd");
    }

    /** UTC midnight (in seconds) of the local day of a timestamp in seconds, as all-day events are stored in the provider. */
    public static long toAllDayTimestamp(long ts) {
        return new org.joda.time.LocalDate(ts * 1000L, DateTimeZone.getDefault()).toDateTimeAtStartOfDay(DateTimeZone.UTC).getMillis() / 1000L;
    }

    /** The day's short name and its date label, "Wed, December 16". */
    public static String formatDate(Context context, org.joda.time.DateTime dateTime) {
        return dateTime.dayOfWeek().getAsShortText() + ", " + getDateLabel(context, dateTime.toString("YYYYMMdd"));
    }
}

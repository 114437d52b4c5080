package unnamed;

import android.content.Context;

import org.fossify.calendar.R;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

public final class TextUtils2 {
    private TextUtils2() {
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
}

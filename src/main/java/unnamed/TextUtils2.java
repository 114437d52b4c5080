package unnamed;

import org.joda.time.DateTime;

public final class TextUtils2 {
    private TextUtils2() {
    }

    public static String getTodayCode() {
        return new DateTime().toString("YYYYMMdd");
    }
}

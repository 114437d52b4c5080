package unnamed;

import org.joda.time.DateTime;

public final class MathUtils {
    private MathUtils() {
    }

    public static long toSeconds(DateTime dateTime) {
        return dateTime.getMillis() / 1000L;
    }
}

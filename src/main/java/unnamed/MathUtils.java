package unnamed;

import org.joda.time.DateTime;

public final class MathUtils {
    private MathUtils() {
    }

    public static long toSeconds(DateTime dateTime) {
        return dateTime.getMillis() / 1000L;
    }
    /** Rounds to the nearest int (Compose's roundToInt of a pixel size). */
    public static int normalize(float value) {
        return Math.round(value);
    }
}

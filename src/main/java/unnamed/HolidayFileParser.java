package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Reads the events of one bundled holiday file (assets/holidays/&lt;path&gt;). Reading holiday files
 * is a later job: until then every file counts as unreadable and parse returns null.
 */
public final class HolidayFileParser {
    public final Context context;

    public HolidayFileParser(Context context) {
        this.context = context;
    }

    /** The file's events in the given calendar, or null when the file can't be read. */
    public static ArrayList parse(HolidayFileParser parser, String path, long calendarId, ArrayList options) {
        return null;
    }
}

// Stand-in for WorkManager's Logger (renamed).
package unnamed;

import android.util.Log;

public class LogManager {
    private static final LogManager INSTANCE = new LogManager();

    /** "WM-" and the name, cut to the 23 characters a log tag may have. */
    public static String tagWithPrefix(String name) {
        String tag = "WM-" + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static LogManager getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Log.d(tag, message);
    }
}

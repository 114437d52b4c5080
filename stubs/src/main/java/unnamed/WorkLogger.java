// Stand-in for WorkManager's Logger.
package unnamed;

import android.util.Log;

public class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        // Always logs, ignoring WorkManager's minimum logging level.
        Log.d(tag, message);
    }
}

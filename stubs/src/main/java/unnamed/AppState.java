// Stand-in for the shared library's app-lock manager: whether the app is unlocked, and its prefs.
package unnamed;

import android.content.Context;

public final class AppState {
    private static AppState instance;

    public final AppPreferences prefsStore;
    public boolean unlocked;

    private AppState(Context context) {
        this.prefsStore = new AppPreferences(context);
    }

    public static synchronized AppState getInstance(Context context) {
        // A new application (a new process, or a new test) gets a new manager.
        if (instance == null || instance.prefsStore.context != context.getApplicationContext()) {
            instance = new AppState(context.getApplicationContext());
        }
        return instance;
    }

    /** Locks the app again. */
    public void release() {
        unlocked = false;
    }
}

// Stand-in for the shared library's app-lock state holder: failed attempts and whether it is locked.
package unnamed;

public final class LockController {
    public final AppPreferences prefs;
    public int retryCount;
    public boolean locked = true;

    public LockController(AppPreferences prefs) {
        this.prefs = prefs;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public AppState getLockManager() {
        return AppState.getInstance(prefs.context);
    }
}

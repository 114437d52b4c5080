// Stand-in for the shared library's lock screen: whether the lock is on, and its controller.
package unnamed;

public final class LockScreen {
    public final LockController lockHelper;
    public boolean lockEnabled;

    public LockScreen(LockController lockHelper, boolean lockEnabled) {
        this.lockHelper = lockHelper;
        this.lockEnabled = lockEnabled;
    }

    public boolean isLockEnabled() {
        return lockEnabled;
    }

    public LockController getLockHelper() {
        return lockHelper;
    }
}

/*
 * Holds a runnable scheduler, a clock and an empty map for delayed runnables. The constructor only
 * stores these, and it does not keep the time source argument.
 */
package unnamed;

import java.util.HashMap;

import kotlin.time.TimeSource;

public final class DelayedWorkTracker {
    /**
     * Log tag built with the shared prefix helper.
     */
    public static final String TAG = LogManager.tagWithPrefix("DelayedWorkTracker");
    public final TaskScheduler mRunnableScheduler;
    public final MultiRoleWrapper mClock;
    public final HashMap mRunnables;

    public DelayedWorkTracker(TaskScheduler runnableScheduler, MultiRoleWrapper clock, TimeSource timeSource) {
        this.mRunnableScheduler = runnableScheduler;
        this.mClock = clock;
        this.mRunnables = new HashMap();
    }
}

// Stand-in for WorkManager's DelayedWorkTracker: the scheduler its delayed runnables hand work to.
package unnamed;

public class DelayedTracker {
    public static final String TAG = "DelayedWorkTracker";
    public final Scheduler scheduler;

    public DelayedTracker(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** Schedules work specs. */
    public interface Scheduler {
        void schedule(WorkSpecEntry spec);

        /** Drops the work spec of the id from this scheduler. */
        void cancel(String workSpecId);
    }
}

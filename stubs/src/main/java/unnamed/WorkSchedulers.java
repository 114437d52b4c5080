// Stand-in for WorkManager's Schedulers helper: hands the database's work to every scheduler again.
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkSchedulers {
    private WorkSchedulers() {
    }

    /** The stand-in work database lists no eligible work specs, so there is nothing to hand on here. */
    public static void scheduleAll(WorkConfig configuration, WorkDatabase database, List<DelayedTracker.Scheduler> schedulers) {
    }
}

/*
 * Returns the given job scheduler scoped to one fixed namespace string.
 */
package unnamed;

import android.app.job.JobScheduler;

public abstract class JobSchedulerUtils {
    public static JobScheduler namespacedScheduler(JobScheduler scheduler) {
        return scheduler.forNamespace("androidx.work.systemjobscheduler");
    }
}

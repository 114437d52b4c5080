// Stand-in for WorkManager's foreground dispatcher state: its lock, tracked specs and jobs.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ForegroundDispatcher {
    public static final String TAG = LogManager.tagWithPrefix("SystemFgDispatcher");

    /** The intent that starts the foreground service for the work with the foreground info. */
    public static android.content.Intent createStartIntent(android.content.Context context, WorkKey key, ForegroundInfo info) {
        android.content.Intent intent = new android.content.Intent(context, androidx.work.impl.foreground.SystemForegroundService.class);
        intent.setAction("ACTION_START_FOREGROUND");
        intent.putExtra("KEY_WORKSPEC_ID", key.workSpecId);
        intent.putExtra("KEY_GENERATION", key.generation);
        intent.putExtra("KEY_NOTIFICATION_ID", info.notificationId);
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType);
        intent.putExtra("KEY_NOTIFICATION", info.notification);
        return intent;
    }

    public final Object lock = new Object();
    public final Map specsById = new HashMap();
    public final Map trackedJobs = new HashMap();
    public final WorkManagerRef workManager;
    public final Object constraintsTracker;
    public final TaskExecutorRef taskExecutor;

    /**
     * The constructor only stores its three arguments, whereas WorkManager's
     * SystemForegroundDispatcher also registers itself as an execution listener on the work
     * manager's processor.
     */
    public ForegroundDispatcher(WorkManagerRef workManager, Object constraintsTracker, TaskExecutorRef taskExecutor) {
        this.workManager = workManager;
        this.constraintsTracker = constraintsTracker;
        this.taskExecutor = taskExecutor;
    }

    /** The work manager's processor. */
    public static class WorkManagerRef {
        public final WorkProcessor processor;

        public WorkManagerRef(WorkProcessor processor) {
            this.processor = processor;
        }
    }

    /** The task executor's dispatcher. */
    public static class TaskExecutorRef {
        public final Object dispatcher;

        public TaskExecutorRef(Object dispatcher) {
            this.dispatcher = dispatcher;
        }
    }
}

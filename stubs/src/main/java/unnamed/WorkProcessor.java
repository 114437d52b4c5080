// Stand-in for WorkManager's Processor: the running workers by work spec id.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class WorkProcessor {
    public final Object lock = new Object();
    public final Map<String, WorkerWrapperRef> running = new HashMap<>();

    /** The running worker of the work spec, or null; read under lock. */
    public WorkerWrapperRef getRunningWorker(String workSpecId) {
        return running.get(workSpecId);
    }
}

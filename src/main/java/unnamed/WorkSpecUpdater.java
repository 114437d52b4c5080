/*
 * Holds the work spec DAO taken from a WorkDatabase at construction, together with a task executor
 * and a configuration, for later work spec updates.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkSpecUpdater {
    static {
        LogManager.tagWithPrefix("WMFgUpdater");
    }

    public final EventSaver configuration;
    public final Registry taskExecutor;
    public final WorkSpecStore workSpecDao;

    public WorkSpecUpdater(
            WorkDatabase workDatabase,
            Registry taskExecutor,
            EventSaver configuration
    ) {
        this.taskExecutor = taskExecutor;
        this.configuration = configuration;
        this.workSpecDao = workDatabase.workSpecDao();
    }
}

// Stand-in for WorkManager's ListenableWorker.Result (WorkManager is not on the build's class path).
package unnamed;

public abstract class WorkResult {
}

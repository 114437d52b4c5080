// Stand-in for WorkManager's ListenableWorker (work-runtime is not on the class path): a worker that can be stopped.
package unnamed;

public class ListenableWorker {
    private volatile boolean stopped;

    public final void stop() {
        stopped = true;
        onStopped();
    }

    public final boolean isStopped() {
        return stopped;
    }

    public void onStopped() {
    }
}

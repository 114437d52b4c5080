// Stand-in for WorkManager's RunnableScheduler (work-runtime is not in the build), held by DelayedWorkTracker.
package unnamed;

public interface TaskScheduler {
    void scheduleWithDelay(long delayMillis, Runnable runnable);

    void cancel(Runnable runnable);
}

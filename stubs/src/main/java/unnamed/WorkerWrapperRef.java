// Stand-in for WorkManager's WorkerWrapper: the work spec it runs.
package unnamed;

public class WorkerWrapperRef {
    public final WorkSpecEntry workSpec;

    public WorkerWrapperRef(WorkSpecEntry workSpec) {
        this.workSpec = workSpec;
    }
}

// Stand-in for a renamed AndroidX lifecycle internal (ProcessLifecycleOwner's counters).
package unnamed;

/** Counts started and resumed activities and which process events were sent. */
public class ProcessLifecycleTracker {
    public final LifecycleStateRegistry registry;
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;

    public ProcessLifecycleTracker(LifecycleStateRegistry registry) {
        this.registry = registry;
    }
}

// Stand-in for WorkManager's constraints tracking: starts listening to a spec's constraints.
package unnamed;

public final class ConstraintsTracking {
    private ConstraintsTracking() {
    }

    /** Starts tracking the spec's constraints on the dispatcher for listener; the job stops it. */
    public static ListenerJob listen(Object tracker, WorkSpecEntry spec, TaskDispatcher dispatcher, Object listener) {
        return new ListenerJob();
    }
}

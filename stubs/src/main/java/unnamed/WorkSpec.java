// Stand-in for WorkManager's WorkSpec (renamed).
package unnamed;

/**
 * A stored unit of work: its id, generation and state.
 */
public class WorkSpec {
    public enum State {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

        public boolean isFinished() {
            return this == SUCCEEDED || this == FAILED || this == CANCELLED;
        }
    }

    public final String id;
    public State state = State.ENQUEUED;
    public int generation;

    public WorkSpec(String id) {
        this.id = id;
    }
}

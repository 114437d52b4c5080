// Stand-in for WorkManager's WorkSpec: its id and constraints.
package unnamed;

public class WorkSpecEntry {
    public final String id;
    public Object constraints;

    public WorkSpecEntry(String id, Object constraints) {
        this.id = id;
        this.constraints = constraints;
    }
}

// Stand-in for WorkManager's work name row (renamed).
package unnamed;

public final class WorkNameEntry {
    public final String name;
    public final String workSpecId;

    public WorkNameEntry(String name, String workSpecId) {
        this.name = name;
        this.workSpecId = workSpecId;
    }
}

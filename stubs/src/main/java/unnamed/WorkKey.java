// Stand-in for WorkManager's WorkGenerationalId (renamed).
package unnamed;

/**
 * Lacks WorkGenerationalId's value equality: keys compare by identity.
 */
public final class WorkKey {
    public final String workSpecId;
    public final int generation;

    public WorkKey(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}

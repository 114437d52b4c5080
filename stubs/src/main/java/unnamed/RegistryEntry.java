// Stand-in for WorkManager's running work wrapper (renamed).
package unnamed;

public final class RegistryEntry {
    public final WorkSpec workSpec;

    public RegistryEntry(WorkSpec workSpec) {
        this.workSpec = workSpec;
    }
}

// Stand-in for WorkManager's generational id helper (renamed).
package unnamed;

public final class KeyFactory {
    private KeyFactory() {
    }

    public static WorkKey create(WorkSpec workSpec) {
        return new WorkKey(workSpec.id, workSpec.generation);
    }
}

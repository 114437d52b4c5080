// Stand-in for WorkManager's WorkSpec helpers: a spec's generational id.
package unnamed;

public final class WorkSpecIds {
    private WorkSpecIds() {
    }

    /** The key a spec is tracked under: its id. */
    public static Object generationalId(WorkSpecEntry spec) {
        return spec.id;
    }
}

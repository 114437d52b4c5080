// Stand-in for WorkManager's Constraints: NONE is the value of work without constraints.
package unnamed;

public final class WorkConstraints {
    public static final WorkConstraints NONE = new WorkConstraints();
}

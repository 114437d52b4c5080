// Stand-in for WorkManager's Operation.State: SUCCESS, or a FailedState holding the throwable.
package unnamed;

public class OperationResult {
    public static final OperationResult SUCCESS = new OperationResult();

    @Override
    public String toString() {
        return "SUCCESS";
    }
}

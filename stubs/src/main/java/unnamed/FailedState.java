// Stand-in for WorkManager's Operation.State.FAILURE: the throwable an operation failed with.
package unnamed;

public final class FailedState extends OperationResult {
    public final Throwable throwable;

    public FailedState(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public String toString() {
        return "FAILURE (" + throwable.getMessage() + ")";
    }
}

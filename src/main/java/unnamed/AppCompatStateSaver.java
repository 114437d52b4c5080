package unnamed;

public final class AppCompatStateSaver implements OnSaveStateListener {
    public final ActivityProvider owner;

    public AppCompatStateSaver(ActivityProvider activityProvider) {
        this.owner = activityProvider;
    }

    @Override
    public final void saveState(StateBundle stateBundle) {
        ActivityProvider activityProvider = this.owner;
        StateLock lock = activityProvider.getLock();
        // The "androidx:appcompat" state is consumed between procedure and release on the same
        // lock.
        lock.procedure();
        ((StateHolder2) activityProvider.stateController.stateRegistry).consumeRestoredState("androidx:appcompat");
        lock.release();
    }
}

package unnamed;

public final class StateHolder {
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public int id;
    public ScreenFragment owner;
    public boolean isEnabled;
    public LifecycleState state;
    public LifecycleState pendingState;

    public StateHolder(int id, ScreenFragment owner) {
        this.id = id;
        this.owner = owner;
        isEnabled = false;
        state = LifecycleState.RESUMED;
        pendingState = LifecycleState.RESUMED;
    }

    /**
     * priority is ignored. This form differs from the two-argument one only in setting isEnabled
     * to true.
     */
    public StateHolder(int id, ScreenFragment owner, int priority) {
        this.id = id;
        this.owner = owner;
        isEnabled = true;
        state = LifecycleState.RESUMED;
        pendingState = LifecycleState.RESUMED;
    }

    /**
     * All fields keep their defaults: zero, null or false.
     */
    public StateHolder() {
    }
}

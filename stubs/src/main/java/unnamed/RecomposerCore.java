// Stand-in for a renamed Compose runtime internal (the recomposer's shared state).
package unnamed;

public final class RecomposerCore {
    public final Object stateLock = new Object();
    public Throwable closeCause;
    public final StateFlowHolder stateFlow = new StateFlowHolder(RecomposerState.Idle);
}

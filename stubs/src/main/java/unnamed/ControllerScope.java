// Stand-in for the receiver scope of DelayedCoroutine: the scope holding the StateController it updates.
package unnamed;

public final class ControllerScope {
    public final StateController target;

    public ControllerScope(StateController target) {
        this.target = target;
    }
}

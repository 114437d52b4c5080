// Stand-in for Compose animation's MutableTransitionState as an enter/exit transition: visibleState holds
// whether the content is shown.
package unnamed;

public final class EnterExitTransition {
    public final MutableValueState visibleState;

    public EnterExitTransition(MutableValueState visibleState) {
        this.visibleState = visibleState;
    }
}

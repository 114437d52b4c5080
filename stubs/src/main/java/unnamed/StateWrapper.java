// Stand-in for Compose UI's WindowInfo: state holds whether the window has focus.
package unnamed;

public class StateWrapper {
    public final MutableValueState state;

    public StateWrapper(boolean windowFocused) {
        this.state = new MutableValueState(windowFocused);
    }
}

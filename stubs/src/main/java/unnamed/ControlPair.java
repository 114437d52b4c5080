// Stand-in for a renamed Compose internal: two controls that follow one flag.
package unnamed;

public final class ControlPair {
    public final Control first;
    public final Control second;

    public ControlPair(Control first, Control second) {
        this.first = first;
        this.second = second;
    }

    /** A control that takes the flag. */
    public interface Control {
        default void applyState(boolean on) {
        }

        default void updateState(boolean on) {
        }
    }
}

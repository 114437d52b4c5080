// Stand-in for Compose's mutable int state.
package unnamed;

public final class IntState {
    public int value;

    public IntState(int value) {
        this.value = value;
    }
}

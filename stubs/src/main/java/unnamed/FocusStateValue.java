// Stand-in for Compose UI's FocusState.
package unnamed;

public interface FocusStateValue {
    boolean isFocused();
}

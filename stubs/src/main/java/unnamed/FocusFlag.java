// Stand-in for Compose UI's focus property holder (whether a node can take focus).
package unnamed;

public interface FocusFlag {
    boolean getCanFocus();

    void setCanFocus(boolean canFocus);
}

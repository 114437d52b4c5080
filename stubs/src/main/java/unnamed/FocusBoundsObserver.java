// Stand-in for Compose foundation's focused bounds observer: told the coordinates of the focused node, or null.
package unnamed;

public interface FocusBoundsObserver {
    void onFocusBoundsChanged(RequestKey coordinates);
}

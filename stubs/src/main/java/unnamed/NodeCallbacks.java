// Stand-in for Compose UI's GlobalPositionAwareModifierNode (told the node's coordinates after each placement).
package unnamed;

public interface NodeCallbacks {
    void onFocusChanged(PlacementCoordinates coordinates);
}

// Stand-in for Compose UI's LayoutAwareModifierNode: told when its layout node is placed.
package unnamed;

public interface PlacementAwareNode {
    void onPlaced(Coordinator coordinates);
}

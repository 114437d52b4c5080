// Stand-in for Compose's global-position-aware modifier node.
package unnamed;

public interface PositionAwareNode {
    void onPositioned(Object coordinates);
}

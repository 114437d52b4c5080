// Stand-in for Compose's layout node.
package unnamed;

public class ViewStructureNode {
    public int positionCallbackCount;
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    public final NodeChain nodeChain = new NodeChain();
    public final ObjectVector children = new ObjectVector(new ViewStructureNode[16]);
    public boolean measurePending;
    public boolean layoutPending;
    public boolean deactivated;
    public boolean placed;
    public boolean needsPositionDispatch;

    public boolean isMeasurePending() {
        return measurePending;
    }

    public boolean isLayoutPending() {
        return layoutPending;
    }

    public boolean isPlaced() {
        return placed;
    }

    public boolean attached;
    public int depth;

    public boolean isAttached() {
        return attached;
    }

    public int getDepth() {
        return depth;
    }

    public ObjectVector getChildren() {
        return children;
    }

    public static final class LayoutDelegate {
        public LayoutPhase phase = LayoutPhase.Idle;
    }

    public static final class NodeChain {
        public LayoutNodeBase head;
    }
}

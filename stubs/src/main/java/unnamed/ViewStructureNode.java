// Stand-in for Compose's layout node.
package unnamed;

public class ViewStructureNode {
    /** The node's semantics id. */
    public int virtualId;
    public boolean isVirtual;
    public ViewStructureNode parent;
    /** The node's collapsed semantics configuration; null when the node has none. */
    public SemanticsReceiver collapsedSemantics;
    public Density density;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public float zIndex;

    public ViewStructureNode() {
    }

    public ViewStructureNode(int virtualId, boolean isVirtual) {
        this.virtualId = virtualId;
        this.isVirtual = isVirtual;
    }

    public ViewStructureNode getParent() {
        return parent;
    }

    public SemanticsReceiver getContext() {
        return collapsedSemantics;
    }

    public int positionCallbackCount;
    public final LayoutDelegate layoutDelegate = new LayoutDelegate(this);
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

    /** The owner (the root view) the node is attached to; null while detached. */
    public ComposeOwner owner;
    /** Set when the children's drawing order by z must be worked out again. */
    public boolean zSortedChildrenInvalidated;
    /** Set when the node's layer must be drawn again. */
    public boolean layerInvalidated;

    /** The order the parent placed the node in this pass (its measure pass delegate's). */
    public int getPlaceOrder() {
        return layoutDelegate.measurePassDelegate.placeOrder;
    }

    public void onZSortChanged() {
        zSortedChildrenInvalidated = true;
    }

    public void invalidateLayer() {
        layerInvalidated = true;
    }

    public static final class LayoutDelegate {
        public LayoutPhase phase = LayoutPhase.Idle;
        public final ViewStructureNode layoutNode;
        public final ComposeLayoutOwner measurePassDelegate;
        /** The lookahead pass's delegate; null when the node has no lookahead. */
        public LookaheadPass lookaheadPassDelegate;
        public boolean detachedFromLookahead;
        /** The place order the next child placed in this pass gets. */
        public int nextChildPlaceOrder;

        public LayoutDelegate(ViewStructureNode layoutNode) {
            this.layoutNode = layoutNode;
            this.measurePassDelegate = new ComposeLayoutOwner(this);
        }

        public Coordinator getOuterCoordinator() {
            return layoutNode.nodeChain.outerCoordinator;
        }
    }

    public static final class NodeChain {
        public LayoutNodeBase head;
        public Coordinator innerCoordinator;
        public Coordinator outerCoordinator;

        /** Whether any node of the chain is of one of the kinds in mask. */
        public boolean has(int mask) {
            return head != null && (head.aggregateKinds & mask) != 0;
        }
    }
}

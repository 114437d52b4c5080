// Stand-in for Compose's modifier node helpers.
package unnamed;

public final class NodeUtils {
    private NodeUtils() {
    }

    public static Object requireCoordinator(Object node, int kind) {
        Object coordinator = ((LayoutNodeBase) node).coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("No coordinator for node kind " + kind);
        }
        return coordinator;
    }

    /** Removes and returns the last node of the stack, or null when it is null or empty. */
    public static LayoutNodeBase popNode(ObjectVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        stack.size--;
        LayoutNodeBase node = (LayoutNodeBase) stack.content[stack.size];
        stack.content[stack.size] = null;
        return node;
    }

    /** The layout node the modifier node is on, through its coordinator. */
    public static ViewStructureNode requireLayoutNode(LayoutNodeBase node) {
        return ((Coordinator) requireCoordinator(node, 0)).layoutNode;
    }

    /** Asks for the node to be drawn again; nothing draws the stand-in's layout nodes, so there is no layer to mark. */
    public static void invalidateDraw(LayoutNodeBase node) {
    }

    /**
     * The semantics node of a layout node: its first semantics modifier node (kind 8) and its collapsed
     * configuration.
     */
    public static NodeChainLink semanticsNode(ViewStructureNode layoutNode, boolean mergingEnabled) {
        LayoutNodeBase node = layoutNode.nodeChain.head;
        while (node != null && (node.kinds & 8) == 0) {
            node = node.child;
        }
        if (node == null || layoutNode.getContext() == null) {
            throw new IllegalStateException("Layout node has no semantics");
        }
        return new NodeChainLink(node, mergingEnabled, layoutNode, layoutNode.getContext());
    }
}

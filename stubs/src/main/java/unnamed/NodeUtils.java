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
}

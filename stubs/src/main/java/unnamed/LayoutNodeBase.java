// Stand-in for Compose's modifier node.
package unnamed;

public class LayoutNodeBase {
    public int kinds;
    public int aggregateKinds;
    public LayoutNodeBase child;
    /** The node before this one in the chain, towards the root (Modifier.Node.parent). */
    public LayoutNodeBase parent;
    public Object coordinator;
    /** Whether the node is attached to a layout node. */
    public boolean isAttached;


    /** Whether changes to the node invalidate it by themselves. */
    public boolean getShouldAutoInvalidate() {
        return true;
    }

    /** Called when the node joins an attached layout node. */
    public void onAttach() {
    }

    /** Called when the node leaves its layout node. */
    public void onDetach() {
    }
}

// Stand-in for Compose UI's LayoutNode.requireOwner.
package unnamed;

public final class Owners {
    private Owners() {
    }

    /** The owner the node is attached to. */
    public static ComposeOwner requireOwner(ViewStructureNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return node.owner;
    }
}

// Stand-in for Compose runtime's Applier (walks and edits the node tree). One name: the MovableContent ops' "TreeApplier" is this type.
package unnamed;

public interface Applier {
    /** Compose's down(node): the node becomes the current one. */
    void moveDown(Object node);

    /** Compose's up(): the parent becomes the current node again. */
    void moveUp();
}

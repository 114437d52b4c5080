// Stand-in for a renamed Compose UI internal (SemanticsOwner).
package unnamed;

/** Owns the semantics tree of a Compose host; the tree starts at its root node. */
public class SemanticsOwner {
    public final SemanticsNode rootNode = new SemanticsNode(0);

    public SemanticsNode getRootNode() {
        return rootNode;
    }
}

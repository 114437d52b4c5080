// Stand-in for a renamed Compose UI internal (SemanticsNode).
package unnamed;

import java.util.ArrayList;

/** One node of the semantics tree: its id and children. */
public class SemanticsNode {
    public final int id;
    public final ArrayList<SemanticsNode> children = new ArrayList<>();

    public SemanticsNode(int id) {
        this.id = id;
    }
}

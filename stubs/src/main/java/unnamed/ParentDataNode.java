// Stand-in for Compose UI's ParentDataModifierNode (a node that gives its parent layout data).
package unnamed;

public interface ParentDataNode {
    Object resolve(Object value);
}

// Stand-in for Compose UI's SemanticsModifierNode (a modifier node of kind 8 that adds semantics).
package unnamed;

public interface SemanticsModifierNode {
    /** Whether the node's coordinator gives the semantics node its bounds. */
    boolean isImportantForBounds();

    boolean getShouldMergeDescendantSemantics();
}

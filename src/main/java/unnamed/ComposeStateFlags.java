/*
 * Immutable holder for a layout node with expanded and enabled flags. The constructor takes
 * expanded before enabled.
 */
package unnamed;

public final class ComposeStateFlags {
    public final ViewStructureNode layoutState;
    public final boolean isEnabled;
    public final boolean isExpanded;

    public ComposeStateFlags(ViewStructureNode node, boolean expanded, boolean enabled) {
        this.layoutState = node;
        this.isExpanded = expanded;
        this.isEnabled = enabled;
    }
}

/*
 * Keeps its owner InterceptorChain's node collection in step with attachment: the node is added on
 * attach, removed on detach and never auto-invalidated.
 */
package unnamed;

public final class LayerModifierNode extends LayoutNodeBase {
    public InterceptorChain owner;

    @Override // unnamed.LayoutNodeBase
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override // unnamed.LayoutNodeBase
    public final void onAttach() {
        InterceptorChain chain = this.owner;
        // Removing before adding keeps a repeated attach from adding a second entry.
        if (chain != null) {
            chain.getNodes().remove(this);
        }
        if (chain != null) {
            chain.getNodes().add(this);
        }
        this.owner = chain;
    }

    @Override // unnamed.LayoutNodeBase
    public final void onDetach() {
        InterceptorChain chain = this.owner;
        if (chain != null) {
            chain.getNodes().remove(this);
        }
    }
}

package unnamed;

public final class LayerModifierNode extends LayoutNodeBase {
    public BringIntoViewRequester owner;

    @Override // unnamed.LayoutNodeBase
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    /**
     * Both calls on chain.a are skipped when owner is null; j runs before b.
     */
    @Override // unnamed.LayoutNodeBase
    public final void onAttach() {
        BringIntoViewRequester chain = this.owner;
        if (chain != null) {
            chain.modifiers.remove(this);
        }
        if (chain != null) {
            chain.modifiers.add(this);
        }
        this.owner = chain;
    }

    @Override // unnamed.LayoutNodeBase
    public final void onDetach() {
        BringIntoViewRequester chain = this.owner;
        if (chain != null) {
            chain.modifiers.remove(this);
        }
    }
}

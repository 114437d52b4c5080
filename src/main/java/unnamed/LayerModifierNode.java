package unnamed;

public final class LayerModifierNode extends ps1 {
    public bq owner;

    @Override // unnamed.ps1
    public final boolean u0() {
        return false;
    }

    /**
     * Both calls on chain.a are skipped when owner is null; j runs before b.
     */
    @Override // unnamed.ps1
    public final void x0() {
        bq chain = this.owner;
        if (chain != null) {
            chain.a.j(this);
        }
        if (chain != null) {
            chain.a.b(this);
        }
        this.owner = chain;
    }

    @Override // unnamed.ps1
    public final void y0() {
        bq chain = this.owner;
        if (chain != null) {
            chain.a.j(this);
        }
    }
}

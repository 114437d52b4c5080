// Stand-in for Compose UI's CombinedModifier: outer's elements, then inner's.
package unnamed;

public final class CombinedModifier extends Scope {
    public final Scope outer;
    public final Scope inner;

    public CombinedModifier(Scope outer, Scope inner) {
        super((byte) 0);
        this.outer = outer;
        this.inner = inner;
    }
}

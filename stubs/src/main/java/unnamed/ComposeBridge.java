// Stand-in for Compose runtime's Composition (CompositionImpl): a composition under its parent, applied by its
// applier.
package unnamed;

public final class ComposeBridge {
    public final CompositionHolder parent;
    public final RootApplier applier;

    public ComposeBridge(CompositionHolder parent, RootApplier applier) {
        this.parent = parent;
        this.applier = applier;
    }
}

// Stand-in for Compose runtime's CompositionData of a composition, as inspection tools collect it.
package unnamed;

public final class CompositionDataImpl {
    public final Composition composition;

    public CompositionDataImpl(Composition composition) {
        this.composition = composition;
    }
}

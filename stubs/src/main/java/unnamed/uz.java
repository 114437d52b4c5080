// Stand-in for a renamed Compose internal: a keyed, optionally tracked holder of a value (the shape of
// Compose's composable-lambda instance), here holding the specs SpringSpecs names.
package unnamed;

public final class uz {
    public final int key;
    public final boolean tracked;
    public final Object value;

    public uz(int key, boolean tracked, Object value) {
        this.key = key;
        this.tracked = tracked;
        this.value = value;
    }
}

// Stand-in for a renamed Compose UI internal (the draw transform wrapping a layer).
package unnamed;

public final class LayerWrapper {
    public final Object target;

    public LayerWrapper(Object target) {
        this.target = target;
    }
}

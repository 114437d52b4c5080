// Stand-in for Compose UI's LayoutCoordinates as the focusable node keeps them: the modifier node they belong to.
package unnamed;

public class RequestKey {
    public final LayoutNodeBase node;

    public RequestKey(LayoutNodeBase node) {
        this.node = node;
    }

    public LayoutNodeBase getNode() {
        return node;
    }
}

// Stand-in for Compose UI's LayoutNode as the stand-in composer emits it: the measure policy, locals, modifier
// and key hash that a layout composable sets on it (nothing draws it).
package unnamed;

public final class UiNode {
    public static final Companion COMPANION = new Companion();

    public IntrinsicMeasurePolicy measurePolicy;
    public LocalMap localMap;
    public Scope modifier;
    public int compositeKeyHash;

    public static final class Companion {
    }
}

// Stand-in for Compose UI's ComposeUiNode companion: the node constructor and the setters a layout applies.
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Setters just store values in UiNode fields; Compose's LayoutNode setters also invalidate the
 * node.
 */
public final class NodeFactories {
    public static final NodeConstructor constructor = new NodeConstructor();
    public static final Function2 setMeasurePolicy = (node, value) -> {
        ((UiNode) node).measurePolicy = (IntrinsicMeasurePolicy) value;
        return kotlin.Unit.INSTANCE;
    };
    public static final Function2 setLocalMap = (node, value) -> {
        ((UiNode) node).localMap = (LocalMap) value;
        return kotlin.Unit.INSTANCE;
    };
    public static final Function2 setModifier = (node, value) -> {
        ((UiNode) node).modifier = (Scope) value;
        return kotlin.Unit.INSTANCE;
    };
    public static final KeyHashSetter setKeyHash = new KeyHashSetter();

    private NodeFactories() {
    }
}

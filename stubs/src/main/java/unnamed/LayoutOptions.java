// Stand-in for Compose UI's comparison of semantics nodes by their traversal index (0 when unset).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LayoutOptions implements Function2 {
    public static final LayoutOptions DEFAULT = new LayoutOptions();

    private static float traversalIndex(Object node) {
        Object index = ((NodeChainLink) node).state.values.get(SemanticsKeys.TRAVERSAL_INDEX);
        return index == null ? 0.0F : (Float) index;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return Float.compare(traversalIndex(first), traversalIndex(second));
    }
}

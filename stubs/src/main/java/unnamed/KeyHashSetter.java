// Stand-in for Compose UI's ComposeUiNode.SetCompositeKeyHash: sets a node's composite key hash.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class KeyHashSetter implements Function2 {
    @Override
    public Object invoke(Object node, Object hash) {
        ((UiNode) node).compositeKeyHash = (Integer) hash;
        return kotlin.Unit.INSTANCE;
    }
}

// Stand-in for Compose UI's ComposeUiNode.Constructor: makes a new UiNode.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeConstructor implements Function0 {
    @Override
    public Object invoke() {
        return new UiNode();
    }
}

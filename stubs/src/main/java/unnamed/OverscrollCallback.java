// Stand-in for the renamed lambdas of Compose's edge-effect overscroll (kind 1: the pointer input handler, which
// follows the pointer; with no pointer input system behind it, it has nothing to follow).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class OverscrollCallback implements Function0 {
    public final Object controller;
    public final byte kind;

    public OverscrollCallback(Object controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}

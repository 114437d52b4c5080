// Stand-in for a renamed ComposableSingletons lambda: the switch thumb's content (a check icon). The plain
// switch of the stand-in draws its own thumb, so composing it adds no view.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchThumbs {
    public static final Payload DEFAULT = new Payload(0, (Function2) (composer, changed) -> Unit.INSTANCE);

    private SwitchThumbs() {
    }
}

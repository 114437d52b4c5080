// Stand-in for Compose foundation's BringIntoViewResponder: scrolls so a child's rect shows, and says where
// that rect will then be for the parent.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface ViewResponder {
    Bounds calculateRectForParent(Bounds localRect);

    Object bringChildIntoView(Function0 localRect, Continuation continuation);
}

// Stand-in for Compose runtime's CompositionContext (a parent composition): hands out the movable content
// states released under a reference.
package unnamed;

import java.util.HashMap;

public class CompositionHolder {
    public final HashMap<ScopeMatcher, MovableState> movableStates = new HashMap<>();
    /** The context the composition's effects run in. */
    public kotlin.coroutines.CoroutineContext coroutineContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    /** The state released for the reference, taken out so it is used once; null if there is none. */
    public MovableState resolveState(ScopeMatcher reference) {
        return movableStates.remove(reference);
    }
}

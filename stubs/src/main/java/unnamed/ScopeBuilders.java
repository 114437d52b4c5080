// Stand-in for kotlinx.coroutines' coroutineScope { }: runs the block in a scope with the caller's context.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ScopeBuilders {
    private ScopeBuilders() {
    }

    public static Object coroutineScope(Function2 block, Continuation continuation) {
        CoroutineContext context = continuation != null ? continuation.getContext()
                : kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        TaskScope scope = () -> context;
        return block.invoke(scope, continuation);
    }
}

// Stand-in for Compose runtime's LaunchedEffectImpl: a remembered effect that runs its suspend block.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class MotionDrawer {
    public final CoroutineContext context;
    public final Function2 task;

    /** The stand-in composer remembers the effect as it is made, so the block starts here. */
    public MotionDrawer(CoroutineContext context, Function2 task) {
        this.context = context;
        this.task = task;
        task.invoke(null, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
            }
        });
    }
}

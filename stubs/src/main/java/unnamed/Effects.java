// Stand-in for Compose runtime's LaunchedEffect(key): runs its suspend block when the key changes.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class Effects {
    private Effects() {
    }

    /** On the first run and whenever key differs from the last run's, the block starts (no coroutine scope). */
    public static void launchEffect(Composer composer, Function2 block, Object key) {
        if (composer.changed(key)) {
            block.invoke(null, new Continuation<Object>() {
                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(Object result) {
                    kotlin.ResultKt.throwOnFailure(result);
                }
            });
        }
    }
}

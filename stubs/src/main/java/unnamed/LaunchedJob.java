// Stand-in for kotlinx.coroutines' StandaloneCoroutine: the job of a launched coroutine, completed with
// the block's result (a failure is rethrown, as an uncaught coroutine exception would be).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class LaunchedJob implements CoroutineJob, Continuation {
    public final CoroutineContext context;
    public boolean completed;
    public Object result;

    public LaunchedJob(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object outcome) {
        kotlin.ResultKt.throwOnFailure(outcome);
        result = outcome;
        completed = true;
    }
}

// Stand-in for kotlinx.coroutines' AbstractCoroutine (not served here): a coroutine with a context that
// runs afterCompletion with its result when it completes.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class AbstractCoroutine {
    public final CoroutineContext parentContext;
    public final boolean active;

    public AbstractCoroutine(CoroutineContext parentContext, boolean active) {
        this.parentContext = parentContext;
        this.active = active;
    }

    /** Called with the result once the coroutine completes. */
    public void afterCompletion(Object result) {
    }

    /** Completes the coroutine with the result (Continuation.resumeWith). */
    public void resumeWith(Object result) {
        afterCompletion(result);
    }

    /** Whether the coroutine is a scope's own (coroutineScope, withContext) rather than a launched one. */
    public boolean isSuspendLambda() {
        return false;
    }

    /** Resumes the caller that waits for a scope's coroutine (JobSupport.afterResume). */
    public void resumeCoroutine(Object result) {
        afterCompletion(result);
    }

}

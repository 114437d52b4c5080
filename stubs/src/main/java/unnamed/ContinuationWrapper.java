// Stand-in for kotlinx.coroutines' DispatchedContinuation, with no dispatcher: resuming it stores the
// result as its state and runs it as a DispatchedTask at once, which resumes the wrapped continuation.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class ContinuationWrapper extends DispatchedTask implements Continuation {
    public volatile Object _state;
    public final Continuation continuation;
    public final Object countOrElement;

    public ContinuationWrapper(Continuation continuation, int resumeMode) {
        super(resumeMode);
        this.continuation = continuation;
        this.countOrElement = ThreadContextKt.threadContextElements(continuation.getContext());
    }

    @Override
    public Continuation getDelegate() {
        return this;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        _state = CompletionStateKt.toState(result, (Function1) null);
        run();
    }
}

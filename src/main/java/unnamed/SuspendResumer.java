/*
 * Coroutine that hands its result to the completion Resumable. resumeWith unwraps the value and
 * resumes completion directly, while resumeCoroutine resumes the continuation CommonUtils derives
 * from completion. getCallerFrame returns completion only when it is also a StackFrame, otherwise
 * null.
 */
package unnamed;

public class SuspendResumer extends AbstractCoroutine implements StackFrame {
    public final Resumable completion;

    public SuspendResumer(Resumable continuation, kotlin.coroutines.CoroutineContext context) {

        super(context, true);
        this.completion = continuation;
    }

    @Override
    public void resumeWith(Object obj) {
        Object res = CommonUtils.unwrapValue(obj);
        completion.resume(res);
    }

    @Override
    public final boolean isSuspendLambda() {
        return true;
    }

    @Override
    public final StackFrame getCallerFrame() {
        Resumable continuation = this.completion;
        if (continuation instanceof StackFrame) {
            return (StackFrame) continuation;
        }
        return null;
    }

    @Override
    public void resumeCoroutine(Object obj) {
        Object res = CommonUtils.unwrapValue(obj);
        Resumable completion = CommonUtils.getCompletionContinuation(this.completion);
        CommonUtils.resumeContinuation(completion, res);
    }
}

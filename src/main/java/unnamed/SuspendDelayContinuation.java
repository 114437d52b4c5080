/*
 * Continuation object for DelayOwner.delay: when resumed, it stores the result, sets the sign bit
 * of label, and calls delay again with 0.0f and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendDelayContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DelayOwner this$0;

    public SuspendDelayContinuation(DelayOwner delayOwner, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = delayOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.delay(0.0f, this);
    }
}

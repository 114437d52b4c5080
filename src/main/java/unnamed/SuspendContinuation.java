/*
 * Continuation object for SuspendFunction.collect: when resumed, it records the result, sets a
 * flag bit in label and calls collect again with null arguments and itself. L$0 to L$2 hold a
 * SuspendFunction, a Flow and a lambda for collect.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;

public final class SuspendContinuation extends ContinuationImpl {
    public SuspendFunction L$0;
    public Flow L$1;
    public SuspendLambda L$2;
    public Object result;
    public int label;
    public final SuspendFunction this$0;

    public SuspendContinuation(SuspendFunction suspendFunction, Continuation continuation2) {
        super(continuation2);
        this.this$0 = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, null, this);
    }
}

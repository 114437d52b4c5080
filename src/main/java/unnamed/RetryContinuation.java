/*
 * Continuation object for a suspended postFling call on a ScrollConnection. On resume it saves the
 * result, sets the sign bit of label and calls postFling again, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public long savedValue;
    public Object result;
    public int label;
    public final ScrollConnection dispatcher;

    public RetryContinuation(ScrollConnection dispatcher, ContinuationImpl outcome) {
        super(outcome);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.postFling(0L, 0L, this);
    }
}

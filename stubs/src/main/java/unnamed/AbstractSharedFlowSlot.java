// Stand-in for kotlinx.coroutines' AbstractSharedFlowSlot: a collector's slot in a shared flow
// (allocateLocked: take it in the flow, freeLocked: free it and return the continuations to resume).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class AbstractSharedFlowSlot {
    public abstract boolean allocateLocked(AbstractSharedFlow flow);

    public abstract Continuation[] freeLocked(AbstractSharedFlow flow);
}

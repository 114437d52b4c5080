// Stand-in for kotlinx.coroutines' AbstractSharedFlowSlot: a collector's slot in a shared flow
// (a: allocate it in the flow, b: free it and return the continuations to resume).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class j1 {
    public abstract boolean a(i1 flow);

    public abstract Continuation[] b(i1 flow);
}

// Stand-in for the renamed suspend lambda that runs a fling with a velocity (Compose's performFling block):
// k is what the block captured, j the velocity it flings with; it hands back the velocity left over.
package unnamed;

import kotlin.coroutines.Continuation;

public final class fn2 extends SuspendBlock {
    public final Object k;
    public long j;

    public fn2(Object k, Continuation completion) {
        super(2, completion);
        this.k = k;
    }

    /** With no scrollable content to move, nothing of the velocity is used up: all of j is left. */
    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        return new sf3(j);
    }
}

// Stand-in for the renamed class whose suspending collect(flow, action) SuspendContinuation resumes (no file declares it).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendFunction {
    public abstract Object collect(Object flow, Object action, Continuation continuation);
}

// Stand-in for a renamed coroutine internal whose suspending execute SuspendLambdaState resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendOwner {
    Object execute(boolean flag, Object argument, Continuation continuation);
}

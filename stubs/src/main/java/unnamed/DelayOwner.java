// Stand-in for a renamed Compose internal whose suspending delay SuspendDelayContinuation resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface DelayOwner {
    Object delay(float value, Continuation continuation);
}

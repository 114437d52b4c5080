// Stand-in for the receiver of a renamed suspend function reference: runs a block (suspending as it needs).
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendTarget {
    Object run(ResultFunction block, Continuation continuation);
}

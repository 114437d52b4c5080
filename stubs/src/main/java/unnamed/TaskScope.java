// Stand-in for kotlinx.coroutines' CoroutineScope (not served here): the context coroutines launched in
// it run with.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface TaskScope {
    CoroutineContext getCoroutineContext();
}

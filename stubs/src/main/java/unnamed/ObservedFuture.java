// Stand-in for a future that a coroutine waits on.
package unnamed;

import java.util.concurrent.Future;

public interface ObservedFuture extends Future {
}

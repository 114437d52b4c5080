// Stand-in for Guava's ListenableFuture as kotlinx.coroutines awaits it.
package unnamed;

import java.util.concurrent.Future;

public interface ListenableTask extends Future {
}

// Stand-in for Guava's ListenableFuture as kotlinx.coroutines awaits it.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableTask extends Future {
    /** Runs the listener on the executor once the future is done (at once if it is done already). */
    void addListener(Runnable listener, Executor executor);
}

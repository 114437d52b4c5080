// Stand-in for kotlinx-coroutines' internal DisposableFutureHandle: disposing cancels the future.
package unnamed;

import java.util.concurrent.Future;

import kotlinx.coroutines.DisposableHandle;

public final class FutureHandle implements DisposableHandle {
    private final Future<?> future;

    public FutureHandle(Future<?> future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        future.cancel(false);
    }
}

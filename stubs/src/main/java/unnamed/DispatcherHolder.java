// Stand-in for kotlinx.coroutines' Dispatchers.Default: runs blocks on a shared pool of daemon threads.
package unnamed;

import java.util.concurrent.Executors;

public final class DispatcherHolder {
    private DispatcherHolder() {
    }

    public static final TaskDispatcher defaultDispatcher = new QueueDispatcher(Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "DefaultDispatcher-worker");
        thread.setDaemon(true);
        return thread;
    }));
}

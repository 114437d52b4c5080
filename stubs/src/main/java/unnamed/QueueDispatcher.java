// Stand-in for a kotlinx.coroutines executor dispatcher: runs blocks on its executor.
package unnamed;

import java.util.concurrent.Executor;

public class QueueDispatcher extends TaskDispatcher {
    public final Executor executor;

    public QueueDispatcher(Executor executor) {
        this.executor = executor;
    }

    @Override
    public boolean isDispatchNeeded(Object context) {
        return true;
    }

    @Override
    public void dispatch(Object context, Runnable block) {
        executor.execute(block);
    }
}

// Stand-in for kotlinx.coroutines' limited-parallelism dispatcher: its queue of tasks and the dispatcher below it.
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public class LimitedTaskQueue {
    public final TaskDispatcher dispatcher;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public LimitedTaskQueue(TaskDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void add(Runnable task) {
        queue.add(task);
    }

    /** The next queued task, or null. */
    public Runnable pollTask() {
        return queue.poll();
    }
}

/*
 * Runs submitted tasks one at a time on a delegate executor. execute wraps each task, queues it,
 * and starts it only when no task is active. scheduleNext takes the next queued task under the
 * lock and hands it to the delegate, or clears the active slot when the queue is empty. The two
 * constructors set a kind that picks the wrapper, and both kinds use the same queue logic.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    /**
     * The task now with the delegate. Until scheduleNext runs again it stays set, and new tasks
     * only queue.
     */
    public Runnable activeTask;
    public final ArrayDeque tasks;
    public final Object lock;
    public final byte kind;
    public final Executor delegate;

    public SerialExecutor(ExecutorService runner) {
        this.kind = 0;
        this.lock = new Object();
        this.tasks = new ArrayDeque();
        this.delegate = runner;
    }

    public SerialExecutor(Executor executor) {
        this.kind = 1;
        // getClass acts as a null check: a null executor throws here.
        executor.getClass();
        this.delegate = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    public final void scheduleNext() {
        switch (this.kind) {
            case 0:
                synchronized (this.lock) {
                    Runnable r = (Runnable) this.tasks.poll();
                    this.activeTask = r;
                    if (r != null) {
                        // The delegate is called while the lock is held. Java locks are reentrant,
                        // so a delegate that runs tasks inline can still call back into this
                        // executor.
                        this.delegate.execute(r);
                    }
                }
                return;
            default:
                synchronized (this.lock) {
                    Runnable r = (Runnable) this.tasks.poll();
                    this.activeTask = r;
                    if (r != null) {
                        this.delegate.execute(r);
                    }
                }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                synchronized (this.lock) {
                    this.tasks.add(new ActivityRunnable(this, runnable, (byte) 1));
                    // Only a task submitted while the executor is idle starts here; the others
                    // wait in the queue.
                    if (this.activeTask == null) {
                        scheduleNext();
                    }
                }
                return;
            default:
                // getClass throws for a null runnable before anything is queued.
                runnable.getClass();
                synchronized (this.lock) {
                    this.tasks.offer(new ActivityRunnable(runnable, this, (byte) 24));
                    if (this.activeTask == null) {
                        scheduleNext();
                    }
                }
        }
    }
}

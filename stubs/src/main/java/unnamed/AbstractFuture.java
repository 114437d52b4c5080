// Stand-in for the renamed AndroidX resolvable future (concurrent-futures).
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * A future that is completed once, with a value or a failure; listeners run on completion, or at
 * once when added after it.
 */
public class AbstractFuture {
    /** Sets a waiter's thread (the atomic helper of the future's waiter list). */
    public static final AtomicHelper helper = new AtomicHelper();

    public static final class AtomicHelper {
        public void setThread(WaiterNode waiter, Thread thread) {
            waiter.owner = thread;
        }
    }


    private final ArrayList<Object[]> listeners = new ArrayList<>();
    private boolean done;
    public Object value;
    public Throwable failure;

    public final void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    public final boolean set(Object value) {
        return complete(value, null);
    }

    public final boolean setException(Throwable throwable) {
        return complete(null, throwable);
    }

    public final synchronized boolean isDone() {
        return done;
    }

    private boolean complete(Object value, Throwable throwable) {
        ArrayList<Object[]> toRun;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            this.value = value;
            this.failure = throwable;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] entry : toRun) {
            ((Executor) entry[1]).execute((Runnable) entry[0]);
        }
        return true;
    }

    /** Extra detail for toString while the future is still pending; none by default. */
    public String pendingToString() {
        return null;
    }

    @Override
    public String toString() {
        synchronized (this) {
            if (done) {
                return super.toString() + (failure != null ? "[status=FAILURE, cause=[" + failure + "]]" : "[status=SUCCESS, result=[" + value + "]]");
            }
        }
        String info = pendingToString();
        return super.toString() + "[status=PENDING" + (info != null ? ", info=[" + info + "]" : "") + "]";
    }
}

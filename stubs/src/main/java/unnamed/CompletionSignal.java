// Stand-in for a renamed kotlinx coroutines internal (CompletableDeferred).
package unnamed;

import java.util.concurrent.CountDownLatch;

/** Completed once with a value; later completions are ignored. */
public class CompletionSignal {
    private final CountDownLatch done = new CountDownLatch(1);
    public Object value;

    public synchronized boolean complete(Object value) {
        if (done.getCount() == 0) {
            return false;
        }
        this.value = value;
        done.countDown();
        return true;
    }

    public boolean isCompleted() {
        return done.getCount() == 0;
    }
}

// Stand-in for the renamed AndroidX cancellation listener of a started work.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Marks the work as cancelled, so its runnable does not start it.
 */
public final class CancelCallback implements Runnable {
    public final AtomicBoolean cancelled;
    public final byte kind;

    public CancelCallback(AtomicBoolean cancelled, byte kind) {
        this.cancelled = cancelled;
        this.kind = kind;
    }

    @Override
    public void run() {
        cancelled.set(true);
    }
}

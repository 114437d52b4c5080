// Stand-in for the renamed AndroidX runnable that runs a started work.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

/**
 * Runs the task unless it was cancelled and completes the holder with its result or failure.
 */
public final class StartWorkRunnable implements Runnable {
    public final AtomicBoolean cancelled;
    public final TagHolder tagHolder;
    public final Object task;
    public final byte kind;

    public StartWorkRunnable(AtomicBoolean cancelled, TagHolder tagHolder, Object task, byte kind) {
        this.cancelled = cancelled;
        this.tagHolder = tagHolder;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (cancelled.get()) {
            return;
        }
        try {
            tagHolder.set(((Function0) task).invoke());
        } catch (Throwable throwable) {
            tagHolder.setException(throwable);
        }
    }
}

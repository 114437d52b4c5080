/*
 * Bridges a ListenableTask into a coroutine for a ListenableWorker. A finished task yields its
 * value synchronously. An unfinished one registers DispatchRunnable2 as the task's listener and
 * returns the result of a CancellableContinuationImpl, and cancelling that continuation runs
 * FutureCancelHandler with the worker and task. rethrow lets any Throwable escape without a throws
 * clause.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public abstract class WorkerResult {
    public static final String TAG = LogManager.tagWithPrefix("WorkerWrapper");

    // Returns the value at once when the future is done, otherwise suspends until it completes
    public static final Object awaitResult(ListenableTask executorFuture, ListenableWorker worker, Continuation continuation) {
        try {
            try {
                boolean done = executorFuture.isDone();
                boolean interrupted = false;
                if (done) {
                    // get() is retried after each interrupt, and the interrupt flag is restored
                    // once get returns or throws, so the interruption is not lost.
                    while (true) {
                        Object result;
                        try {
                            result = executorFuture.get();
                        } catch (InterruptedException e) {
                            interrupted = true;
                            continue;
                        } catch (Throwable th) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw th;
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        return result;
                    }
                }
            } catch (ExecutionException e) {
                // An ExecutionException is unwrapped so callers see the task's own failure; a null
                // cause ends in NullPointerException instead.
                Throwable cause = e.getCause();
                cause.getClass();
                throw cause;
            }
            CancellableContinuationImpl deferred = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            deferred.initCancellability();
            executorFuture.addListener(new DispatchRunnable2(executorFuture, deferred, (byte) 16, false), DirectExecutor.INSTANCE);
            deferred.invokeOnCancellation(new FutureCancelHandler(worker, executorFuture, (byte) 3));
            return deferred.getResult();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Erasure makes the cast do nothing at runtime, so any Throwable, checked or not, is thrown
     * unchanged; the RuntimeException return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

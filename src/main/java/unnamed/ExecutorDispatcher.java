/*
 * Adapts a plain Executor into a coroutine dispatcher that also supports delays and timeouts.
 * Blocks go straight to the executor; if it rejects one, the coroutine's job is cancelled with a
 * CancellationException carrying the rejection as its cause, and the block is still run on
 * Dispatchers.IO. Delays and timeouts use the executor only when it is a ScheduledExecutorService.
 * They fall back to the kotlinx default delay when it is not, or when scheduling is rejected. Two
 * instances are equal exactly when they wrap the same executor object.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.JobKt;

public final class ExecutorDispatcher extends ExecutorCoroutineDispatcher implements Delay {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        // Makes a cancelled scheduled task leave the pool's queue at once instead of waiting there
        // until its delay runs out.
        if (executor instanceof ScheduledThreadPoolExecutor) {
            ((ScheduledThreadPoolExecutor) executor).setRemoveOnCancelPolicy(true);
        }
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        try {
            executor.execute(block);
        } catch (RejectedExecutionException e) {
            CancellationException cancellation = new CancellationException("The task was rejected");
            cancellation.initCause(e);
            JobKt.cancel(context, cancellation);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // the rejected task still runs, on the IO dispatcher
            Dispatchers.getIO().dispatch(context, block);
        }
    }

    @Override
    public final Executor getExecutor() {
        return executor;
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        ExecutorService service;
        // Only an ExecutorService can be shut down; for any other executor close does nothing, and
        // shutdown still lets already submitted tasks finish.
        if (executor instanceof ExecutorService) {
            service = (ExecutorService) executor;
        } else {
            service = null;
        }
        if (service != null) {
            service.shutdown();
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Compares by identity with ==, matching identityHashCode below, so the executor's own
        // equals and hashCode are never used.
        return other instanceof ExecutorDispatcher && ((ExecutorDispatcher) other).executor == executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(executor);
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
        Executor executor = this.executor;
        ScheduledFuture future = null;
        ScheduledExecutorService service;
        if (executor instanceof ScheduledExecutorService) {
            service = (ScheduledExecutorService) executor;
        } else {
            service = null;
        }
        if (service != null) {
            DispatchRunnable2 resumeTask = new DispatchRunnable2(this, continuation, (byte) 12, false);
            CoroutineContext context = continuation.getContext();
            try {
                future = service.schedule(resumeTask, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellation = new CancellationException("The task was rejected");
                cancellation.initCause(e);
                JobKt.cancel(context, cancellation);
            }
        }
        if (future != null) {
            // Ties the scheduled future to the continuation, so cancelling the coroutine also
            // cancels the pending resume.
            JobKt.cancelFutureOnCancellation(continuation, future);
            return;
        }
        DefaultExecutorKt.getDefaultDelay().scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public final Object delay(long time, Continuation<? super Unit> continuation) {
        // Delegates to the Delay interface's default implementation, which suspends by calling
        // scheduleResumeAfterDelay above.
        return Delay.DefaultImpls.delay(this, time, continuation);
    }

    @Override
    public final String toString() {
        return executor.toString();
    }

    @Override
    public final DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        Executor executor = this.executor;
        ScheduledFuture future = null;
        ScheduledExecutorService service;
        if (executor instanceof ScheduledExecutorService) {
            service = (ScheduledExecutorService) executor;
        } else {
            service = null;
        }
        if (service != null) {
            try {
                future = service.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellation = new CancellationException("The task was rejected");
                cancellation.initCause(e);
                JobKt.cancel(context, cancellation);
            }
        }
        if (future != null) {
            // Wraps the future so disposing the handle can cancel it; without a future, the
            // default delay takes over the timeout.
            return new FutureHandle(future);
        }
        return DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(timeMillis, block, context);
    }
}

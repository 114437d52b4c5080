/*
 * Runs one of many unrelated jobs chosen by tag, so a single Runnable class can be posted to
 * handlers, executors and views. Each tag casts target and payload to its own types without
 * checks, so a wrong pairing of tag and objects fails with ClassCastException only when run. Tags
 * 0 to 16 have their own case, and every other value falls to the default, which resumes a
 * continuation from a future. Only tag 9 writes payload after construction, which lets a
 * re-dispatched instance pick up where it stopped.
 */
package unnamed;

import android.app.Application;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import com.andrognito.patternlockview.PatternLockView;
import androidx.core.provider.FontsContractCompat;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissAccess;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.KotlinNullPointerException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Picks the case in run and is fixed at construction, so one instance always does the same
     * job.
     */
    public final byte tag;
    public final Object target;
    public Object payload;

    /**
     * Tag 14 reposts this runnable on the view each animation frame while the behavior's drag
     * helper is still settling.
     */
    public DispatchRunnable2(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z) {
        this.tag = (byte) 14;
        this.target = swipeDismissBehavior;
        this.payload = view;
    }

    /**
     * The first argument becomes target and the second payload.
     */
    public DispatchRunnable2(Object paramObject1, Object paramObject2, byte paramByte) {
        this.tag = paramByte;
        target = paramObject1;
        payload = paramObject2;
    }

    /**
     * Same as the three-argument form with the order swapped: the first argument becomes payload
     * and the second target. Callers must match the order their tag's case expects.
     */
    public DispatchRunnable2(Object paramObject1, Object paramObject2, byte paramByte, boolean paramBoolean){
        this.tag = paramByte;
        payload = paramObject1;
        target = paramObject2;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0: {
                OverflowMenuPopup popup = (OverflowMenuPopup) this.payload;
                ActionMenuHost host = (ActionMenuHost) this.target;
                Decoration menu = host.menu;
                // Tag 0 opens an overflow popup; the menu callback hears of the mode change first,
                // even when the popup is then not shown.
                if (menu != null) {
                    MenuCallback callback = menu.callback;
                    if (callback != null) {
                        callback.onMenuModeChange(menu);
                    }
                }
                View menuView = (View) host.menuView;
                // A null window token means the menu view is not attached to a window, so the
                // popup is neither shown nor recorded.
                if (menuView != null && menuView.getWindowToken() != null) {
                    if (!popup.isShowing()) {
                        // A popup with no anchor is skipped and not recorded as the open overflow.
                        if (popup.anchorView != null) {
                            popup.showPopup(0, 0, false, false);
                            host.overflowPopup = popup;
                        }
                    } else {
                        host.overflowPopup = popup;
                    }
                }
                // Cleared on every path so the host can post a new open request.
                host.postedOpenRunnable = null;
                return;
            }
            case 1:
                ((RecreateCallbacks) this.payload).recreatingToken = this.target;
                return;
            case 2:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((RecreateCallbacks) this.target);
                return;
            case 3: {
                // Tag 3 stops an activity by reflection on the activity thread, preferring the
                // variant that takes a reason and using the two-argument one when that is null.
                Object token = this.target;
                Object activityThread = this.payload;
                try {
                    Method stopWithReason = RecreatorReflection.performStopWithReason;
                    if (stopWithReason != null) {
                        stopWithReason.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreatorReflection.performStop.invoke(activityThread, token, Boolean.FALSE);
                    }
                } catch (RuntimeException failure) {
                    Throwable error = failure;
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; subclasses and other runtime failures end here without a log,
                    // while checked failures such as reflection errors are logged below.
                    if (error.getClass() == RuntimeException.class && error.getMessage() != null
                            && error.getMessage().startsWith("Unable to stop")) {
                        throw failure;
                    }
                } catch (Throwable failure) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", failure);
                }
                return;
            }
            case 4: {
                // Tag 4 hands the typeface to the holder's callback; with no callback set, the
                // result is dropped.
                FontRequestHolder holder = (FontRequestHolder) this.payload;
                Typeface typeface = (Typeface) this.target;
                FontsContractCompat.FontRequestCallback callback = (FontsContractCompat.FontRequestCallback) holder.callback;
                if (callback != null) {
                    callback.onTypefaceRetrieved(typeface);
                }
                return;
            }
            case 5: {
                // Tag 5 logs the spec id, then hands the spec to the tracker's scheduler.
                WorkLogger logger = WorkLogger.get();
                String logTag = DelayedTracker.TAG;
                WorkSpecEntry spec = (WorkSpecEntry) this.payload;
                logger.debug(logTag, "Scheduling work " + spec.id);
                ((DelayedTracker) this.target).scheduler.schedule(spec);
                return;
            }
            case 6: {
                // Tag 6 must run on the main thread: it marks the first draw done, flags the
                // holder's state finished, detaches the payload listener from the view and drops
                // pending entries.
                FirstDrawTracker tracker = FirstDrawTracker.getInstance();
                CoroutineHelpersKt.checkMainThread();
                tracker.firstDrawDone.set(true);
                ((DrawListenerHolder) this.target).state.finished = true;
                View view = ((DrawListenerHolder) this.target).view;
                DrawListenerHolder listener = (DrawListenerHolder) this.payload;
                view.getViewTreeObserver().removeOnDrawListener(listener);
                ((DrawListenerHolder) this.target).state.pending.clear();
                return;
            }
            case 7:
                // On threads from a factory that forbids network use, StrictMode ends the process
                // at the task's first network call.
                if (((ExecutorThreadFactory) this.target).preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath()
                            .build());
                }
                try {
                    ((Runnable) this.payload).run();
                } catch (Throwable failure) {
                    // Failures are swallowed so the worker thread survives; they are logged only
                    // when the tag allows error level.
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", failure);
                    }
                }
                return;
            case 8:
                ((ResumableContinuation) this.payload).resumeOn((MainLooperDispatcher) this.target, Unit.INSTANCE);
                return;
            case 9: {
                LimitedTaskQueue queue = (LimitedTaskQueue) this.target;
                TaskDispatcher dispatcher = queue.dispatcher;
                int fairness = 0;
                // after 16 tasks, hand the worker back to the dispatcher if it asks for dispatching
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable failure) {
                        // A throwing task is reported and the loop keeps draining the queue.
                        SizeKt.handleException(EmptyCoroutineContext.INSTANCE, failure);
                    }
                    Runnable next = queue.pollTask();
                    if (next == null) {
                        return;
                    }
                    // Storing the next task in payload lets the re-dispatched instance start with
                    // it. Trace: with more than 16 tasks waiting, after task 16 the poll returns
                    // task 17 into payload and fairness reaches 16; if the dispatcher then asks
                    // for dispatching, the loop exits and this runnable is dispatched again.
                    this.payload = next;
                } while (++fairness < 16 || !dispatcher.isDispatchNeeded(queue));
                // If the dispatcher never asks for dispatching, the loop instead runs until
                // pollTask returns null.
                dispatcher.dispatch(queue, this);
                return;
            }
            case 10: {
                PatternLockView lockView = (PatternLockView) this.target;
                lockView.i(lockView.o, lockView.n, lockView.p, lockView.I, (PatternDot) this.payload, null);
                return;
            }
            case 11:
                ((ValueConsumer) this.payload).accept(this.target);
                return;
            case 12:
                ((CancellableContinuation) this.target).resumeUndispatched((CoroutineDispatcher) this.payload, Unit.INSTANCE);
                return;
            case 13:
                // Tag 13: the finally block schedules the next task under the executor's lock even
                // when this one throws, so one failure does not stall the chain.
                try {
                    ((Runnable) this.target).run();
                } finally {
                    synchronized (((SerialExecutor) this.payload).lock) {
                        ((SerialExecutor) this.payload).scheduleNext();
                    }
                }
                return;
            case 14: {
                // The same instance is reposted, so settling continues frame by frame until
                // continueSettling returns false or no helper is found.
                ViewDragHelper helper = SwipeDismissAccess.getViewDragHelper((SwipeDismissBehavior) this.target);
                if (helper != null && helper.continueSettling(true)) {
                    ((View) this.payload).postOnAnimation(this);
                }
                return;
            }
            case 15: {
                // Tag 15 starts constraint tracking for a running work spec.
                WorkProcessor processor = ((ForegroundDispatcher) this.target).workManager.processor;
                String workSpecId = (String) this.payload;
                WorkSpecEntry spec = null;
                Object processorLock = processor.lock;
                // The spec is copied out under the processor lock, which is released before the
                // dispatcher lock is taken, so the two locks are never held together.
                synchronized (processorLock) {
                    WorkerWrapperRef wrapper = processor.getRunningWorker(workSpecId);
                    if (wrapper != null) {
                        spec = wrapper.workSpec;
                    }
                }
                // A spec with no running worker, or with no constraints, gets no listener.
                if (spec != null && !CommonUtils.areEqual(WorkConstraints.NONE, spec.constraints)) {
                    Object dispatcherLock = ((ForegroundDispatcher) this.target).lock;
                    // Both maps are written under one lock, so a spec and its job are stored under
                    // the same generational id together.
                    synchronized (dispatcherLock) {
                        ((ForegroundDispatcher) this.target).specsById.put(WorkSpecIds.generationalId(spec), spec);
                        ForegroundDispatcher foreground = (ForegroundDispatcher) this.target;
                        ListenerJob job = ConstraintsTracking.listen(foreground.constraintsTracker, spec,
                                (TaskDispatcher) foreground.taskExecutor.dispatcher, foreground);
                        ((ForegroundDispatcher) this.target).trackedJobs.put(WorkSpecIds.generationalId(spec), job);
                    }
                }
                return;
            }
            case 16: {
                // Tag 16 bridges a future to a continuation: a cancelled future cancels it, a
                // finished one resumes it with the value, and an execution failure resumes it with
                // that failure's cause.
                Future future = (ListenableTask) this.payload;
                boolean cancelled = future.isCancelled();
                CancellableContinuation continuation = (CancellableContinuation) this.target;
                if (!cancelled) {
                    ExecutionException failure;
                    boolean interrupted = false;
                    // waits for the result without giving up on interruption, restoring the flag afterwards
                    while (true) {
                        Object result;
                        try {
                            result = future.get();
                        } catch (InterruptedException interruption) {
                            interrupted = true;
                            continue;
                        } catch (ExecutionException executionFailure) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            failure = executionFailure;
                            break;
                        } catch (Throwable other) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            // Any other throwable escapes run after the interrupt flag is
                            // restored.
                            throw other;
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        continuation.resumeWith(result);
                        return;
                    }
                    Throwable cause = failure.getCause();
                    continuation.resumeWith(ResultKt.createFailure(cause));
                    return;
                }
                continuation.cancel(null);
                return;
            }
            // Every tag outside 0 to 16 lands here, doing the same bridge as tag 16 but through an
            // uninterruptible get.
            default: {
                ObservedFuture future = (ObservedFuture) this.payload;
                boolean cancelled = future.isCancelled();
                ResumableContinuation continuation = (ResumableContinuation) this.target;
                if (cancelled) {
                    continuation.cancelWith(null);
                } else {
                    try {
                        continuation.resumeWithResult(FutureValues.getUninterruptibly(future));
                    } catch (Exception failure) {
                        // Only ExecutionException becomes a failure result; other exceptions
                        // propagate out of run.
                        if (!(failure instanceof ExecutionException)) {
                            throw failure;
                        }
                        Throwable cause = failure.getCause();
                        // An ExecutionException with no cause cannot become a failure result, so a
                        // KotlinNullPointerException is thrown instead, after passing through
                        // sanitizeStackTrace.
                        if (cause == null) {
                            KotlinNullPointerException nullCause = new KotlinNullPointerException();
                            CommonUtils.sanitizeStackTrace(nullCause, CommonUtils.class.getName());
                            throw nullCause;
                        }
                        continuation.resumeWithResult(new FailureResult(cause));
                    }
                }
                return;
            }
        }
    }

}

/*
 * Base for a task that resumes a coroutine continuation when it runs. Subclasses supply the
 * delegate continuation. run reads the stored state, turns it into a failure or a success, and
 * resumes with it inside the continuation's thread context. The resume mode decides whether a
 * cancelled job overrides a successful state. The result accessors can be overridden to unwrap the
 * state.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutinesInternalError;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class DispatchedTask extends TimedTask {
   public int resumeMode;

   public DispatchedTask(int resumeMode) {
      super(0L, false);
      this.resumeMode = resumeMode;
   }

   public void cancelCompletedResult(CancellationException cause) {
   }

   /**
    * A CompletedExceptionally state yields its cause. Any other state, including null, yields
    * null, which run treats as success.
    */
   public Throwable getExceptionOrNull(Object state) {
      CompletedExceptionally failed = null;
      if (state instanceof CompletedExceptionally) {
         failed = (CompletedExceptionally)state;
      }

      if (failed != null) {
         return failed.cause;
      }

      return null;
   }

   /**
    * By default the state passes through unchanged as the success value.
    */
   public Object getSuccessfulResult(Object state) {
      return state;
   }

   public final void handleFatalException(Throwable exception) {
      CoroutinesInternalError error = new CoroutinesInternalError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception);
      SizeKt.handleException(this.getDelegate().getContext(), error);
   }

   public Object takeState() {
      // Volatile read of the state field at its fixed offset, so a state written on another thread
      // is seen.
      return UnsafeAccess.UNSAFE.getObjectVolatile(this, StateOffsets.STATE_OFFSET);
   }

   @Override
   public final void run() {
      try {
         Continuation delegate = this.getDelegate();
         // The delegate must be a ContinuationWrapper. Any other type fails this cast and ends in
         // handleFatalException.
         ContinuationWrapper wrapper = (ContinuationWrapper)delegate;
         Continuation continuation = wrapper.continuation;
         Object countOrElement = wrapper.countOrElement;
         CoroutineContext context = continuation.getContext();
         // The continuation's thread context is put in place before resuming and restored in the
         // finally block, so its elements apply only while the continuation runs.
         Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
         Symbol noElements = ThreadContextKt.NO_THREAD_ELEMENTS;
         UndispatchedCoroutine undispatched = null;
         // When context elements were installed, an undispatched completion may take over the
         // restore.
         if (oldValue != noElements) {
            undispatched = CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
         }

         try {
            CoroutineContext currentContext = continuation.getContext();
            Object state = this.takeState();
            Throwable exception = this.getExceptionOrNull(state);
            Job job = null;
            if (exception == null) {
               boolean cancellable;
               // Only modes 1 and 2 look up the job. In other modes a cancelled job does not stop
               // a successful resume.
               if (this.resumeMode != 1 && this.resumeMode != 2) {
                  cancellable = false;
               } else {
                  cancellable = true;
               }

               if (cancellable) {
                  job = (Job)currentContext.get(Job.Key);
               }
            }

            // Cancellation wins over a stored success. The subclass can first drop the completed
            // result, and then the continuation resumes with the job's cancellation exception.
            if (job != null && !job.isActive()) {
               CancellationException cause = job.getCancellationException();
               this.cancelCompletedResult(cause);
               continuation.resumeWith(ResultKt.createFailure(cause));
            } else if (exception != null) {
               continuation.resumeWith(ResultKt.createFailure(exception));
            } else {
               continuation.resumeWith(this.getSuccessfulResult(state));
            }
         } finally {
            // The context is restored unless an undispatched completion declines to clear it.
            if (undispatched == null || undispatched.clearThreadContext()) {
               ThreadContextKt.restoreThreadContext(context, oldValue);
            }

         }
      } catch (Throwable e) {
         // Any throwable, including one from resumeWith, is wrapped as an internal error and given
         // to the context's exception handler.
         this.handleFatalException(e);
      }

   }

   public abstract Continuation getDelegate();
}

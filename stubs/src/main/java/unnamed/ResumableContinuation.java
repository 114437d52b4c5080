// Stand-in for kotlinx.coroutines' CancellableContinuation: resuming with a result, on a dispatcher, or cancelling.
package unnamed;

public interface ResumableContinuation {
    void resumeWithResult(Object result);

    void resumeOn(TaskDispatcher dispatcher, Object value);

    boolean cancelWith(Throwable cause);
}

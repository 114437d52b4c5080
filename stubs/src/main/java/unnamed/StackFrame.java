// Stand-in for Kotlin's CoroutineStackFrame: a coroutine frame and the frame that called it.
package unnamed;

public interface StackFrame {
    StackFrame getCallerFrame();
}

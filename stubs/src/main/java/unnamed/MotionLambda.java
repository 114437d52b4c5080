// Stand-in for a renamed Compose foundation suspend lambda, picked by kind; kind 9 shows a text cursor
// (CursorAnimationState.snapToVisibleAndAnimate).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class MotionLambda implements Function2 {
    public final Object target;
    public final Continuation completion;
    public final byte kind;

    public MotionLambda(Object target, Continuation completion, byte kind) {
        this.target = target;
        this.completion = completion;
        this.kind = kind;
    }

    /** Runs the block in a coroutine scope (scope) with the continuation given. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 9) {
            return ((MotionState) target).snapToVisibleAndAnimate((Continuation) continuation);
        }
        throw new IllegalStateException("MotionLambda kind " + kind);
    }
}

// Stand-in for a renamed Compose text input suspend lambda (kind 13: a session's action task); the stand-in
// has no text input service to run it.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SuspendTask implements Function2 {
    public final SessionState state;
    public final SessionAction action;
    public final Object continuation;
    public final byte kind;

    public SuspendTask(SessionState state, SessionAction action, Object continuation, byte kind) {
        this.state = state;
        this.action = action;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("SuspendTask of kind " + kind + ": no text input service in the stand-in");
    }
}

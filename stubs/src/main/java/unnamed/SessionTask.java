// Stand-in for a renamed Compose text input suspend lambda (kind 0: the session's task); the stand-in
// has no text input service to run it.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SessionTask implements Function2 {
    public final SessionState state;
    public final Session session;
    public final Object continuation;
    public final byte kind;

    public SessionTask(SessionState state, Session session, Object continuation, byte kind) {
        this.state = state;
        this.session = session;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("SessionTask of kind " + kind + ": no text input service in the stand-in");
    }
}

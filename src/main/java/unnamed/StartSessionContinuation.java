/*
 * Coroutine body that, given a TaskScope, starts two child jobs for a session. create copies the
 * captured state, session and action into a fresh instance and stores the scope in value. invoke
 * runs that instance at once with Unit. invokeSuspend launches the session task first and then the
 * task for the action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

public final class StartSessionContinuation extends SuspendBlock implements Function2 {

    public Object value;
    public final SessionState scope;
    public final Session session;
    public final SessionAction action;

    public StartSessionContinuation(SessionState state, Session session, SessionAction action, Continuation completion) {
        super(2, completion);
        this.scope = state;
        this.session = session;
        this.action = action;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        StartSessionContinuation continuation = new StartSessionContinuation(this.scope, this.session, this.action, completion);
        // invokeSuspend reads the scope from this field, so create must set it before the body
        // runs.
        continuation.value = obj;
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope taskScope = (TaskScope) obj;
        StartSessionContinuation continuation = (StartSessionContinuation) create((Continuation) obj2, taskScope);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously and its own result is discarded; the caller always gets
        // Unit.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption value is thrown here before any job is launched.
        kotlin.ResultKt.throwOnFailure(obj);
        TaskScope taskScope = (TaskScope) this.value;
        // With UNDISPATCHED, this job runs on the current thread until its first suspension,
        // before the second launch begins.
        CoroutineHelpersKt.launch(taskScope, null, CoroutineStart.UNDISPATCHED, new SessionTask(this.scope, this.session, null, (byte) 0), 1);
        SessionState state = this.scope;
        CoroutineHelpersKt.launch(taskScope, null, CoroutineStart.UNDISPATCHED, new SuspendTask(state, this.action, null, (byte) 13), 1);
        return Unit.INSTANCE;
    }
}

/*
 * Suspend block that asks a ControllerScope's target StateController to update, passing its
 * current value, the delay held here and 1. invoke makes a fresh instance through create, which
 * stores the scope in p$, then runs invokeSuspend on that instance synchronously and returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DelayedCoroutine extends SuspendBlock implements Function2 {
    /**
     * Null until create fills it; invokeSuspend on an instance made only by the constructor would
     * throw NullPointerException when reading target.
     */
    public Object p$;
    public final long delay;

    public DelayedCoroutine(long delay, Continuation continuation) {
        super(2, continuation);
        this.delay = delay;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ControllerScope holder = (ControllerScope) obj;
        // The copy keeps delay and stores the receiver in p$, which invokeSuspend casts to
        // ControllerScope.
        DelayedCoroutine coroutine = (DelayedCoroutine) create((Continuation) obj2, holder);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        DelayedCoroutine coroutine = new DelayedCoroutine(delay, continuation);
        coroutine.p$ = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        StateController markdown = ((ControllerScope) p$).target;
        markdown.update(markdown.current, delay, 1);
        return kotlin.Unit.INSTANCE;
    }
}

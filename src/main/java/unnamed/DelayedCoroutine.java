package unnamed;

/**
 * invoke builds a fresh copy bound to the receiver and runs it immediately. The body never
 * suspends.
 */
public final class DelayedCoroutine extends SuspendBlock implements TwoArgFunction {
    public Object p$;
    public final long delay;

    public DelayedCoroutine(long delay, Resumable continuation) {
        super(2, continuation);
        this.delay = delay;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateHolder holder = (StateHolder) obj;
        // The copy keeps delay and stores the receiver in p$, which invokeSuspend casts to
        // StateHolder.
        DelayedCoroutine coroutine = (DelayedCoroutine) create((Resumable) obj2, holder);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        DelayedCoroutine coroutine = new DelayedCoroutine(delay, continuation);
        coroutine.p$ = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed earlier result is rethrown before any update.
        ResultChecks.throwIfFailure(obj);
        StateController markdown = ((StateHolder) p$).target;
        markdown.update(markdown.current, delay, 1);
        return UnitValue.INSTANCE;
    }
}

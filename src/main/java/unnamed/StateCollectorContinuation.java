/*
 * Starts or stops interaction collection for a CollectorHost, as a coroutine body whose byte tag
 * picks the action. Tag 0 creates a StateFlowCollector when the host has none. If the host has a
 * source, it launches an InteractionEmitter for that collector on the host's coroutine scope, then
 * records it in activeCollector. Other tags launch an emitter that carries a CollectorCancel for
 * the active collector, then clear the field. The host's activeCollector is the shared state that
 * turns a repeated start or stop into a no-op.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StateCollectorContinuation extends SuspendBlock implements Function2 {
    public final byte tag;
    public final CollectorHost owner;

    public StateCollectorContinuation(CollectorHost host, Continuation continuation, byte kind) {
        super(2, continuation);
        tag = kind;
        owner = host;
    }

    /**
     * Builds a fresh instance through create and runs its body at once. Both switch arms do the
     * same thing, because the tag travels through create.
     */
    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        TaskScope scope = (TaskScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (tag) {
            case 0:
                ((StateCollectorContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((StateCollectorContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Copies keep the same owner, and any non-zero tag becomes 1.
     */
    @Override
    public final Continuation create(Continuation continuation, Object value) {

        byte tag = this.tag;
        CollectorHost owner = this.owner;
        switch (tag) {
            case 0:
                return new StateCollectorContinuation(owner, continuation, (byte) 0);
            default:
                return new StateCollectorContinuation(owner, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        CollectorHost owner = this.owner;
        switch (tag) {
            case 0:
                ResultChecks.throwOnFailure(result);
                if (
                        owner.activeCollector
                                ==
                                null
                ) {
                    StateFlowCollector collector = new StateFlowCollector();
                    InteractionSource source = owner.source;
                    if (source != null) {
                        CoroutineHelpersKt.launch(owner.coroutineScope(), null, null, new InteractionEmitter(source, collector, null, (byte) 0), 3);
                    }
                    // The collector is stored even when there is no source, so a later stop still
                    // clears it.
                    owner.activeCollector = collector;
                }
                return unit;
            default: {
                ResultChecks.throwOnFailure(result);
                StateFlowCollector collector = owner.activeCollector;
                if (
                        collector != null
                ) {
                    CollectorCancel cancel = new CollectorCancel(collector);
                    InteractionSource source = owner.source;
                    if (source != null) {
                        CoroutineHelpersKt.launch(owner.coroutineScope(), null, null, new InteractionEmitter(source, cancel, null, (byte) 1), 3);
                    }
                    // The field is cleared even without a source, so the next start builds a new
                    // collector.
                    owner.activeCollector = null;
                }
                return unit;
            }
        }
    }
}

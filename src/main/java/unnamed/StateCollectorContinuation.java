package unnamed;

/**
 * Tag 0 starts collecting into owner's active collector; any other tag cancels it.
 */
public final class StateCollectorContinuation extends c03 implements q01 {
    public final byte tag;
    public final CollectorHost owner;

    public StateCollectorContinuation(CollectorHost host, l60 continuation, byte kind) {
        tag = kind;
        owner = host;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        byte tag = this.tag;
        td3 unit = td3.INSTANCE;
        t80 scope = (t80) scopeArg;
        l60 continuation = (l60) continuationArg;
        switch (tag) {
            case 0:
                ((StateCollectorContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((StateCollectorContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final l60 create(l60 continuation, Object value) {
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
        td3 unit = td3.INSTANCE;
        CollectorHost owner = this.owner;
        switch (tag) {
            case 0:
                cp1.checkResult(result);
                // Starting is skipped while a collector is active, so repeated calls create only
                // one.
                if (
                        owner.activeCollector
                                ==
                                null
                ) {
                    StateFlowCollector collector = new StateFlowCollector();
                    uu1 source = owner.source;
                    if (source != null) {
                        ComposeTreeKt.launch(owner.coroutineScope(), null, null, new InteractionEmitter(source, collector, null, (byte) 0), 3);
                    }
                    // The collector is recorded even with no source, so a later stop still finds
                    // it.
                    owner.activeCollector = collector;
                }
                return unit;
            default: {
                cp1.checkResult(result);
                StateFlowCollector collector = owner.activeCollector;
                if (
                        collector != null
                ) {
                    CollectorCancel cancel = new CollectorCancel(collector);
                    uu1 source = owner.source;
                    if (source != null) {
                        ComposeTreeKt.launch(owner.coroutineScope(), null, null, new InteractionEmitter(source, cancel, null, (byte) 1), 3);
                    }
                    // Cleared after the cancel is launched, so a second stop does nothing and a
                    // later start can create a new collector.
                    owner.activeCollector = null;
                }
                return unit;
            }
        }
    }
}

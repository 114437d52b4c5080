// Stand-in for the owner's effect loops started at the root of a composition (kind 0 the accessibility bounds
// loop, kind 1 the content-capture loop); the stand-in owner has neither, so each ends at once.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SlotObserver extends SuspendBlock implements Function2 {
    public final ComposeOwner owner;
    public final byte kind;

    public SlotObserver(ComposeOwner owner, Continuation completion, byte kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SlotObserver(owner, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SlotObserver) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}

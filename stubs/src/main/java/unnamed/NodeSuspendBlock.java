// Stand-in for a renamed Compose foundation suspend lambda launched by a node (kind 3: a focused node asks to
// be brought into view).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class NodeSuspendBlock extends SuspendBlock implements Function2 {
    public final LayoutNodeBase node;
    public final byte kind;

    public NodeSuspendBlock(LayoutNodeBase node, Continuation completion, byte kind) {
        super(2, completion);
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new NodeSuspendBlock(node, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((NodeSuspendBlock) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Only kind 3 runs here, and it only counts the request; every other kind throws instead
        // of running a body.
        switch (kind) {
            case 3:
                ((FocusableNodeImpl) node).bringIntoViewRequests++;
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("NodeSuspendBlock of kind " + kind + " is not rebuilt");
        }
    }
}

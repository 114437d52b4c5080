// Stand-in for the renamed suspend lambdas launched by a bring-into-view responder (kind 6: ask the nearest
// bring-into-view parent up the node chain to show this node's rect as the responder will leave it; with
// no such parent there is nothing more to do).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SaveDataAction implements Function2 {
    public final MeasureDelegateNode node;
    public final FileHandlerCallback parentRect;
    public final Continuation continuation;
    public final byte kind;

    public SaveDataAction(MeasureDelegateNode node, FileHandlerCallback parentRect, Continuation continuation, byte kind) {
        this.node = node;
        this.parentRect = parentRect;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        switch (kind) {
            case 6: {
                for (LayoutNodeBase ancestor = node.parent; ancestor != null; ancestor = ancestor.parent) {
                    if (ancestor instanceof SuspendActionHandler) {
                        return ((SuspendActionHandler) ancestor).bringChildIntoView(ColorUtils.requireCoordinates(node),
                                parentRect, (Continuation) completion);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("No suspend lambda of kind " + kind);
        }
    }
}

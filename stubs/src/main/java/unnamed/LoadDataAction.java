// Stand-in for renamed kotlinx coroutines suspend lambdas (the producer of a callback flow; kind 1 a bring-into-view responder's launched block; kind 7 the global snapshot manager's loop).
package unnamed;

public final class LoadDataAction implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object continuation;
    public final byte kind;

    public LoadDataAction(Object first, Object continuation, byte kind) {
        this(first, null, null, continuation, kind);
    }

    public LoadDataAction(Object first, Object second, Object continuation, byte kind) {
        this(first, second, null, continuation, kind);
    }

    public LoadDataAction(Object first, Object second, Object third, Object continuation, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.continuation = continuation;
        this.kind = kind;
    }

    /**
     * Run as a launched block. Kind 1 (a bring-into-view responder node, the child's coordinates and its
     * bounds provider): the responder brings the child's rect into view.
     */
    @Override
    public Object invoke(Object scope, Object completion) {
        switch (kind) {
            case 1: {
                MeasureDelegateNode node = (MeasureDelegateNode) first;
                return node.delegate.bringChildIntoView(
                        new FileHandlerCallback(node, (Coordinator) second, (BoundsProvider) third, (byte) 1),
                        (kotlin.coroutines.Continuation) completion);
            }
            case 7: {
                // The global snapshot manager's loop over the channel of writes (first): it takes what was sent and
                // waits for more. The stand-in's states tell their composers directly, so there is nothing to apply.
                ChannelHolder channel = (ChannelHolder) first;
                while (channel.tryReceive() != null) {
                }
                return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            default:
                throw new IllegalStateException("LoadDataAction of kind " + kind + " is not a launched block");
        }
    }
}


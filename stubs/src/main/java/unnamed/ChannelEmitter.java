// Stand-in for renamed Compose lambdas that send into a channel (kind 15: the global write observer, which
// sends Unit on each write so the applier loop sends the apply notifications).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelEmitter implements Function1 {
    public final ChannelHolder channel;
    public final byte kind;

    public ChannelEmitter(ChannelHolder channel, byte kind) {
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object written) {
        channel.trySend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}

// Stand-in for the renamed Compose suspend lambdas that emit an interaction into a source (kind 0 a hover
// enter, kind 1 a hover exit).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class InteractionEmitter extends SuspendBlock implements Function2 {
    public final InteractionSource source;
    public final Object interaction;
    public final byte kind;

    public InteractionEmitter(InteractionSource source, Object interaction, Continuation completion, byte kind) {
        super(2, completion);
        this.source = source;
        this.interaction = interaction;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new InteractionEmitter(source, interaction, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((InteractionEmitter) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        return source.emit(interaction);
    }
}

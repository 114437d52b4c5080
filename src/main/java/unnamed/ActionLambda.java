package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs its captured Action; kind 3: the confirmation of the notifications-off dialog.
 */
public final class ActionLambda implements Function0<Object> {
    public final Action action;
    public final byte kind;

    public ActionLambda(Action action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}

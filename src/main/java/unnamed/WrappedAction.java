package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action run once a condition of its owner holds. Kind 10: the event editor's reminder picker,
 * run once notifications may be posted.
 */
public final class WrappedAction implements Function0 {
    public final Object owner;
    public final Function0 action;
    public final byte kind;

    public WrappedAction(Object owner, Function0 action, byte kind) {
        this.owner = owner;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}

// Stand-in for the shared library's blocked-numbers "delete" callback: unblocks the numbers with the ids it is
// handed and shows the list left.
package unnamed;

import java.util.Collection;

import kotlin.Unit;

import org.fossify.commons.activities.ManageBlockedNumbersActivity;

public final class BlockedNumbersStateAction implements ResultFunction {
    public final ManageBlockedNumbersActivity activity;
    public final MutableValueState listState;
    public final byte kind;

    public BlockedNumbersStateAction(ManageBlockedNumbersActivity activity, MutableValueState listState, byte kind) {
        this.activity = activity;
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object ids) {
        for (Object id : (Collection) ids) {
            activity.deleteBlockedNumber((Long) id);
        }
        listState.setValue(activity.blockedNumberItems());
        return Unit.INSTANCE;
    }
}

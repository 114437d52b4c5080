// Stand-in for the shared library's blocked-numbers screen callbacks on its activity: kind 0 blocks unknown
// numbers or not, 1 hidden numbers, 2 copies a blocked number (an EventItem) to the clipboard.
package unnamed;

import kotlin.Unit;

import org.fossify.commons.activities.ManageBlockedNumbersActivity;

public final class BlockedNumbersAction implements ResultFunction {
    public final ManageBlockedNumbersActivity activity;
    public final byte kind;

    public BlockedNumbersAction(ManageBlockedNumbersActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                activity.setBlockUnknownNumbers((Boolean) value);
                break;
            case 1:
                activity.setBlockHiddenNumbers((Boolean) value);
                break;
            default:
                activity.copyNumber(((EventItem) value).number);
                break;
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;

/**
 * Callbacks given a dialog once it is shown, picked by kind. 22: the calendar filter dialog keeps
 * it.
 */
public final class DialogLambda implements ResultFunction {
    public final Object target;
    public final byte kind;

    public DialogLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog) {
        ((ItemTimeZoneBinding) target).dialog = (AlertDialog) dialog;
        return Unit.INSTANCE;
    }
}

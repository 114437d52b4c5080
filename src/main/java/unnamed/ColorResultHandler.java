package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Result of the free color picker opened by the calendar color dialog (kind 13): a confirmed
 * color is handed on and the color dialog closed; a cancel changes nothing.
 */
public final class ColorResultHandler implements Function2<Boolean, Integer, Unit> {
    public final StateHolder2 state;
    public final byte kind;

    public ColorResultHandler(StateHolder2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean confirmed, Integer color) {
        if (confirmed) {
            ((ColorListener) this.state.primary).onSelected(color);
            AlertDialogView dialog = (AlertDialogView) this.state.secondary;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        return Unit.INSTANCE;
    }
}

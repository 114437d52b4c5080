package unnamed;

import kotlin.Unit;

/**
 * Type 0 handles a picked color for the calendar color dialog. Type 1 stores the dialog it
 * receives in state.secondary so that a pick can dismiss it.
 */
public final class ColorPickedHandler implements ResultFunction {
    public final StateHolder2 state;
    public final byte type;

    public ColorPickedHandler(StateHolder2 state, byte type) {
        this.state = state;
        this.type = type;
    }

    @Override
    public Object invoke(Object o) {
        if (this.type == 0) {
            ((ColorListener) this.state.primary).onSelected((Integer) o);
            AlertDialogView dialog = (AlertDialogView) this.state.secondary;
            if (dialog != null) {
                dialog.dismiss();
            }
        } else {
            this.state.secondary = (AlertDialogView) o;
        }
        return Unit.INSTANCE;
    }
}

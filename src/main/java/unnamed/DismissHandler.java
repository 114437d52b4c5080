/*
 * A two-mode callback over a shared StateHolder2. The default mode stores the given
 * AlertDialogView in state.secondary, and mode 0 reports the chosen Integer to the
 * EventColorListener in state.primary and then dismisses that stored dialog.
 */
package unnamed;

public final class DismissHandler implements ResultFunction {
    public final byte type;
    public final StateHolder2 state;

    public DismissHandler(final StateHolder2 state, final byte type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte type = this.type;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final StateHolder2 state = this.state;
        switch (type) {
            default: {
                final AlertDialogView dialog = (AlertDialogView)o;
                dialog.getClass();
                state.secondary = dialog;
                return unit;
            }
            case 0: {
                final Integer n = (Integer)o;
                n.getClass();
                ((EventColorListener)state.primary).onSelected(n);
                final AlertDialogView secondary = (AlertDialogView)state.secondary;
                // If no dialog has been stored yet, the selection is still reported and nothing is
                // dismissed.
                if (secondary != null) {
                    secondary.dismiss();
                }
                return unit;
            }
        }
    }
}

package unnamed;

import android.content.DialogInterface;

/**
 * Button listener of the StateHolder2 dialogs. Kind 12 confirms the reminder warning, kind 18
 * picks the calendar's own color (0) in the event color dialog.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final byte kind;

    public DialogClickListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StateHolder2 holder = (StateHolder2) this.target;
        switch (this.kind) {
            case 12:
                ((DialogCallback) holder.secondary).onConfirmed();
                return;
            case 18:
                ((EventColorListener) holder.primary).onSelected(0);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}

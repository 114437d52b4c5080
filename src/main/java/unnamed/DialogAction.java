package unnamed;

import android.content.DialogInterface;

/**
 * Runs one of several callbacks on a shown dialog, picked by kind (kind 1: the import dialog).
 */
public final class DialogAction implements ResultFunction {
    public final Object owner;
    public final byte kind;

    public DialogAction(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog) {
        if (this.kind == 1) {
            // the import dialog's OK starts the import
            ImportEventsDialog importDialog = (ImportEventsDialog) this.owner;
            AlertDialogView shown = (AlertDialogView) dialog;
            shown.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> importDialog.startImport(shown));
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("No action of kind " + this.kind);
    }
}

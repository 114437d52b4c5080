package unnamed;

import android.view.View;

/**
 * A dialog button's click, picked by kind; the dialog stays open unless the kind closes it.
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final DialogHolder holder;
    public final DialogInputs inputs;
    public final DialogButtons buttons;
    public final AlertDialogView dialog;
    public final byte kind;

    public DialogButtonClickListener(DialogHolder holder, DialogInputs inputs, DialogButtons buttons,
            AlertDialogView dialog, byte kind) {
        this.holder = holder;
        this.inputs = inputs;
        this.buttons = buttons;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        throw new IllegalStateException("No action of kind " + this.kind);
    }
}

package unnamed;

import android.view.View;

/** A dialog's content view, shown inside the AlertDialogView it is bound to. */
public final class DialogHolder {
    public final View view;
    /** The file-name field of an export dialog; null in other dialogs. */
    public android.widget.EditText nameView;
    /** The dialog once its show callback ran. */
    public androidx.appcompat.app.AlertDialog dialog;

    public DialogHolder(View view) {
        this.view = view;
    }
}

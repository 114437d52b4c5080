package unnamed;

import android.view.View;

public final class DialogViews {
    private DialogViews() {
    }

    /** Puts the focus on the dialog's field and shows the keyboard for it, the cursor at the text's end. */
    public static void setDialogView(androidx.appcompat.app.AlertDialog dialog, View view) {
        android.view.Window window = dialog.getWindow();
        if (window != null) {
            window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        view.requestFocus();
        if (view instanceof android.widget.EditText) {
            android.widget.EditText field = (android.widget.EditText) view;
            field.setSelection(field.getText().length());
        }
    }

    /** Keeps the dialog reachable from its content view, for the view's later callbacks. */
    public static void bindDialog(AlertDialogView dialog, View view) {
        view.setTag(dialog);
    }
}

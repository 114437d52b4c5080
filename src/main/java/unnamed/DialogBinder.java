package unnamed;

import androidx.appcompat.app.AlertDialog;

/**
 * An app dialog's state that its show callback fills in: the AlertDialog once shown, next to the
 * view binding of its content (or a Lazy of it).
 */
public final class DialogBinder {
    public final Object binding;
    public AlertDialog dialog;

    public DialogBinder(Object binding) {
        this.binding = binding;
    }
}

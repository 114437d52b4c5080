package unnamed;

import android.content.DialogInterface;

/** Kind 0: a dismissed dialog is no longer the one its DialogBinder holds. */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Object owner;
    public final byte kind;

    public DismissListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        DialogBinder binder = (DialogBinder) owner;
        if (binder.dialog == dialog) {
            binder.dialog = null;
        }
    }
}

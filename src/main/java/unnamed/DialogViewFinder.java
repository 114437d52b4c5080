/*
 * Finds views for a fragment that hosts a dialog: the parent container is asked first, and the
 * host's dialog is searched only when the parent reports no view.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogViewFinder extends androidx.fragment.app.FragmentContainer {
    public final DialogHostFragment host;
    public final androidx.fragment.app.FragmentContainer parent;

    public DialogViewFinder(DialogHostFragment dialogFragment, androidx.fragment.app.FragmentContainer viewFindOrThrow) {
        this.host = dialogFragment;
        this.parent = viewFindOrThrow;
    }

    @Override
    public final View onFindViewById(int i) {
        androidx.fragment.app.FragmentContainer viewFinder = this.parent;
        if (viewFinder.onHasView()) {
            return viewFinder.onFindViewById(i);
        }
        // The dialog is null until the host creates one; the lookup then returns null instead of
        // throwing.
        Dialog dialog = this.host.dialog;
        if (dialog != null) {
            return dialog.findViewById(i);
        }
        return null;
    }

    @Override
    public final boolean onHasView() {
        // Reports a view when the parent has one or the host's isDialogOpen flag is set, which is
        // not the dialog != null test used above.
        return this.parent.onHasView() || this.host.isDialogOpen;
    }
}

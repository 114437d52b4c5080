package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogViewFinder extends CommonUtils {
    public final DialogHostFragment host;
    public final ViewFinder parent;

    public DialogViewFinder(DialogHostFragment dialogFragment, ViewFinder viewFindOrThrow) {
        this.host = dialogFragment;
        this.parent = viewFindOrThrow;
    }

    @Override
    public final View findViewById(int i) {
        ViewFinder viewFinder = this.parent;
        // The parent's view takes priority. The dialog is searched only after that, and null comes
        // back when neither exists.
        if (viewFinder.hasView()) {
            return viewFinder.findViewById(i);
        }
        Dialog dialog = this.host.dialog;
        if (dialog != null) {
            return dialog.findViewById(i);
        }
        return null;
    }

    @Override
    public final boolean hasView() {
        // True once the dialog is open, even when the parent has no view.
        return this.parent.hasView() || this.host.isDialogOpen;
    }
}

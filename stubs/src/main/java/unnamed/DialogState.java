// Stand-in for the shared library's Compose dialog state (whether a dialog shows) and its dialog member composable.
package unnamed;

import android.app.Dialog;

import kotlin.jvm.functions.Function2;

public final class DialogState {
    public final MutableValueState shown = new MutableValueState(Boolean.FALSE);
    /** The dialog the content showed, while it shows. */
    public Dialog dialog;

    public void show() {
        shown.setValue(Boolean.TRUE);
    }

    public void hide() {
        shown.setValue(Boolean.FALSE);
    }

    /**
     * While shown, the content shows its dialog (once: it sets dialog); when hidden the dialog is
     * dismissed. Remembers nothing, so the slots of the caller stay in order.
     */
    public void render(Function2 content, Composer composer, int changed) {
        if ((Boolean) shown.getValue()) {
            if (dialog == null) {
                content.invoke(composer, 0);
            }
        } else if (dialog != null) {
            Dialog showing = dialog;
            dialog = null;
            showing.dismiss();
        }
    }
}

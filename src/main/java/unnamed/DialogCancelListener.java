/*
 * On cancel, reports false to the callback held in the shared BaseActivity.pendingResult slot, if
 * one is set, then clears that slot in either case.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialog) {
        ResultFunction result = BaseActivity.pendingResult;
        if (result != null) {
            Boolean value = false;
            result.invoke(value);
        }
        BaseActivity.pendingResult = null;
    }
}

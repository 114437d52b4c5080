// Stand-in for the shared library's confirmation dialog.
package unnamed;

import android.app.Activity;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

/** Shows a message with one button; the button closes the dialog and runs the callback. */
public final class StorageAccessDialog {
    public AlertDialogView dialog;

    /** mask: Kotlin's default-argument bits; 16 leaves the title empty. */
    public StorageAccessDialog(Activity activity, String message, int messageId, int positiveId, String dialogTitle,
            Function0 callback, int mask) {
        if ((mask & 16) != 0 || dialogTitle == null) {
            dialogTitle = "";
        }
        TextView view = new TextView(activity);
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, 0);
        view.setText(message.isEmpty() ? activity.getString(messageId) : message);
        DialogBuilder builder = ActivityHelpersKt.createDialogBuilder(activity).setPositiveButton(positiveId, (d, which) -> {
            d.dismiss();
            if (callback != null) {
                callback.invoke();
            }
        });
        ActivityHelpersKt.showDialog(activity, view, builder, 0, dialogTitle, true, shown -> {
            dialog = (AlertDialogView) shown;
            return kotlin.Unit.INSTANCE;
        }, 0);
    }
}

// Stand-in for the shared library's "permission required" message dialog.
package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

import org.fossify.calendar.R;

/** Shows the message; OK runs the callback (for example opening the app's settings), Cancel closes. */
public final class MessageDialog {
    public final Activity activity;

    public MessageDialog(Activity activity, int messageId, Function0 callback) {
        this.activity = activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(messageId)
                .setPositiveButton(R.string.ok, (dialog, which) -> callback.invoke())
                .setNegativeButton(R.string.cancel, null);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            builder.show();
        }
    }
}

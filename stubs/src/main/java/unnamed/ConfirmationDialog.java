// Stand-in for the shared library's confirmation dialog: a message, a positive and a negative button.
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import org.fossify.calendar.R;

public final class ConfirmationDialog {
    /**
     * Kotlin's default-argument constructor: message (else the text of messageId), positiveId
     * (default OK) runs callback, negativeId (default cancel, 0 for none) closes the dialog. Mask
     * bits 2, 4, 8 and 16 mean the defaults of message, messageId, positiveId and negativeId.
     */
    public ConfirmationDialog(Activity activity, String message, int messageId, int positiveId, Integer negativeId,
            Function0 callback, int mask) {
        if ((mask & 2) != 0) message = "";
        if ((mask & 8) != 0) positiveId = R.string.ok;
        if ((mask & 16) != 0) negativeId = R.string.cancel;
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_message, null, false);
        ((TextView) view.findViewById(R.id.message)).setText(message == null || message.isEmpty() ? activity.getString(messageId) : message);
        DialogBuilder builder = ActivityHelpersKt.createDialogBuilder(activity)
                .setPositiveButton(positiveId, (dialog, which) -> callback.invoke());
        if (negativeId != null && negativeId != 0) {
            builder.setNegativeButton(negativeId, null);
        }
        ActivityHelpersKt.showDialog(activity, view, builder, 0, null, true, null, 60);
    }
}

// Stand-in for the shared library's message dialog composable (renamed file class): its title, message and
// two buttons (confirm, dismiss) shown as plain views; a button runs its action.
package unnamed;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

public final class DialogComposables {
    private DialogComposables() {
    }

    /** title and message as texts; the confirm button is labelled by the string resource confirmTextId. */
    public static void MessageDialog(String title, String message, int confirmTextId, Action onConfirm, Action onDismiss, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        ViewComposer.add(composer, titleView, null);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        ViewComposer.add(composer, messageView, null);
        Button confirm = new Button(context);
        confirm.setText(confirmTextId);
        confirm.setOnClickListener(v -> onConfirm.invoke());
        ViewComposer.add(composer, confirm, null);
        Button dismiss = new Button(context);
        dismiss.setText(android.R.string.cancel);
        dismiss.setOnClickListener(v -> onDismiss.invoke());
        ViewComposer.add(composer, dismiss, null);
    }
}

// Stand-in for the shared library's permission dialog: explains why a permission is needed and offers its settings.
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import org.fossify.calendar.R;

public final class PermissionRequiredDialog {
    public PermissionRequiredDialog(Activity activity, int textId, Function0 positiveCallback) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_message, null, false);
        ((TextView) view.findViewById(R.id.message)).setText(textId);
        DialogBuilder builder = ActivityHelpersKt.createDialogBuilder(activity)
                .setPositiveButton(R.string.settings, (dialog, which) -> positiveCallback.invoke())
                .setNegativeButton(R.string.cancel, null);
        ActivityHelpersKt.showDialog(activity, view, builder, 0, null, true, null, 60);
    }
}

// Stand-in for the shared library's add-or-edit blocked number dialog (composable content, kind 2), shown as a
// plain dialog: a field with the number edited (none when adding), OK blocks what it holds.
package unnamed;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.fossify.calendar.R;
import org.fossify.commons.activities.ManageBlockedNumbersActivity;

/**
 * Ignores composer and changed: rather than composing, it shows a plain AlertDialog at once and
 * keeps it in dialogState.
 */
public final class DialogContentLambda implements Function2 {
    public final DialogState dialogState;
    public final ManageBlockedNumbersActivity activity;
    public final MutableValueState editedNumber;
    public final byte kind;

    public DialogContentLambda(DialogState dialogState, ManageBlockedNumbersActivity activity, MutableValueState editedNumber, byte kind) {
        this.dialogState = dialogState;
        this.activity = activity;
        this.editedNumber = editedNumber;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        EventItem edited = (EventItem) editedNumber.getValue();
        EditText field = new EditText(activity);
        field.setId(R.id.blocked_number_field);
        if (edited != null) {
            field.setText(edited.number);
        }
        dialogState.dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.add_a_blocked_number)
                .setView(field)
                .setPositiveButton(R.string.ok, (d, which) -> activity.addOrEditBlockedNumber(edited, field.getText().toString()))
                .setNegativeButton(R.string.cancel, null)
                .setOnDismissListener(d -> dialogState.hide())
                .show();
        return Unit.INSTANCE;
    }
}

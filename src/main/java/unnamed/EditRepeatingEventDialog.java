package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import org.fossify.calendar.R;

import kotlin.jvm.functions.Function1;

/**
 * Asks which occurrences of a changed repeating event change (dialog_edit_repeating_event): this
 * one only (0), this and the future ones (1) or all (2). OK hands the choice, an Integer, to
 * callback; Cancel, or closing the dialog otherwise, hands it null.
 */
public final class EditRepeatingEventDialog {
    public final Activity activity;
    private boolean answered;

    public EditRepeatingEventDialog(Activity activity, Function1 callback) {
        this.activity = activity;
        DialogEditRepeatingEventBinding binding = (DialogEditRepeatingEventBinding) new DialogBindingFactory(activity, (byte) 5).invoke();
        binding.editRepeatingEventOneOnly.setChecked(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setView(binding.root)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    answered = true;
                    callback.invoke(binding.editRepeatingEventAllOccurrences.isChecked() ? 2
                            : binding.editRepeatingEventThisAndFutureOccurences.isChecked() ? 1 : 0);
                })
                .setNegativeButton(R.string.cancel, null)
                .setOnDismissListener(dialog -> {
                    if (!answered) {
                        answered = true;
                        callback.invoke(null);
                    }
                });
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            builder.show();
        }
    }
}

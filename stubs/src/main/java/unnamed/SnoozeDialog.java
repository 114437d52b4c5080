// Stand-in for the shared library's interval dialog: a number of minutes typed in.
package unnamed;

import android.app.Activity;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.fossify.calendar.R;

public final class SnoozeDialog {
    public final Activity activity;
    public final EditText minutesView;
    public final AlertDialog dialog;
    /** A Lazy of the dialog's binding (its minutes field). */
    public final kotlin.Lazy binding;

    /**
     * Shows the minutes in a number field; OK hands the typed number of minutes (at least 1) to
     * the callback. The mask stands for the defaults of the later parameters, none of which this
     * dialog has.
     */
    public SnoozeDialog(Activity activity, int minutes, ResultFunction callback, int mask) {
        this.activity = activity;
        minutesView = new EditText(activity);
        minutesView.setId(R.id.dialog_minutes_value);
        minutesView.setInputType(InputType.TYPE_CLASS_NUMBER);
        // no more digits than the widget's period field takes
        minutesView.setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(4)});
        minutesView.setText(String.valueOf(minutes));
        binding = kotlin.LazyKt.lazyOf(new SnoozeDialogBinding(minutesView));
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.minutes)
                .setView(minutesView)
                .setPositiveButton(R.string.ok, (d, which) -> {
                    String typed = minutesView.getText().toString().trim();
                    if (!typed.isEmpty()) {
                        callback.invoke(Math.max(1, Integer.parseInt(typed)));
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog.show();
    }
}

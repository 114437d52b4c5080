/*
 * Shows a dialog of seven checkable weekday names whose boxes start from the low seven bits of
 * repeatRule. Each toggle sets or clears one bit of the field. On OK the field goes to callback,
 * but only if at least one day is set.
 */
package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import org.fossify.calendar.R;
import org.joda.time.DateTime;

/**
 * The weekdays of a weekly repetition (bit 0 Monday to bit 6 Sunday); OK hands the rule (an
 * Integer) to callback.
 */
public final class RepeatIntervalDialog {
    public final Activity activity;
    public int repeatRule;

    public RepeatIntervalDialog(Activity activity, int repeatRule, ResultFunction callback) {
        this.activity = activity;
        this.repeatRule = repeatRule;
        String[] days = new String[7];
        boolean[] checked = new boolean[7];
        for (int day = 1; day <= 7; day++) {
            // Joda numbers the weekdays from Monday as 1 to Sunday as 7, so index day - 1 matches
            // the bit layout; getAsText gives the name in the default locale.
            days[day - 1] = new DateTime().withDayOfWeek(day).dayOfWeek().getAsText();
            // For example, rule 5 (bits 0 and 2) checks Monday and Wednesday only.
            checked[day - 1] = (repeatRule & (1 << (day - 1))) != 0;
        }
        new AlertDialog.Builder(activity)
                .setMultiChoiceItems(days, checked, (dialog, which, isChecked) -> {
                    // which is the 0-based row index, so the same bit is read at setup and written
                    // here.
                    this.repeatRule = isChecked ? this.repeatRule | (1 << which) : this.repeatRule & ~(1 << which);
                })
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // With every box cleared the rule is 0, so OK closes the dialog without
                    // calling back.
                    if (this.repeatRule != 0) {
                        callback.invoke(this.repeatRule);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}

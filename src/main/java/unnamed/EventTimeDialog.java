/*
 * Shows the repeat-limit picker as soon as it is constructed, with the radio button and fields set
 * from the limit it was given. The date field opens a DatePickerDialog whose listener receives
 * this object. repeatLimit is the only field that can change after construction, and OK reads the
 * checked button to build the result.
 */
package unnamed;

import android.app.Activity;
import android.app.DatePickerDialog;

import androidx.appcompat.app.AlertDialog;

import org.fossify.calendar.R;
import org.joda.time.DateTime;

/**
 * The repeat limit: for ever (0), a number of times (minus the count), or till a date (the last
 * second of that day, not before startTs). OK hands the limit (a Long) to callback.
 */
public final class EventTimeDialog {
    public final Activity activity;
    public final long startTs;
    /**
     * Not final: the till-date choice returns this value, and the date picker opens on it when it
     * is positive.
     */
    public long repeatLimit;
    public final ResultFunction callback;
    private final DialogRepeatLimitTypePickerBinding binding;

    public EventTimeDialog(Activity activity, long repeatLimit, long startTs, ResultFunction callback) {
        this.activity = activity;
        this.repeatLimit = repeatLimit;
        this.startTs = startTs;
        this.callback = callback;
        this.binding = (DialogRepeatLimitTypePickerBinding) new DialogBindingFactory(activity, (byte) 11).invoke();
        binding.dialogRadioView.check(repeatLimit > 0 ? R.id.repeat_type_till_date : repeatLimit < 0 ? R.id.repeat_type_x_times : R.id.repeat_type_forever);
        if (repeatLimit < 0) {
            // A stored limit of -5 shows 5 in the count field.
            binding.repeatTypeCount.setText(String.valueOf(-repeatLimit));
        }
        refreshRepeatLimit();
        binding.repeatTypeDate.setOnClickListener(view -> {
            // With no date limit yet, the picker opens on the event's start, with seconds turned
            // into milliseconds in the device's default zone. DatePickerDialog counts months from
            // 0, hence getMonthOfYear() - 1.
            DateTime date = new DateTime((this.repeatLimit > 0 ? this.repeatLimit : startTs) * 1000L);
            new DatePickerDialog(activity, new DatePickerListener(this, (byte) 0), date.getYear(), date.getMonthOfYear() - 1,
                    date.getDayOfMonth()).show();
        });
        new AlertDialog.Builder(activity)
                .setView(binding.root)
                .setPositiveButton(R.string.ok, (dialog, which) -> callback.invoke(getChosenLimit()))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public final DialogRepeatLimitTypePickerBinding getBinding() {
        return binding;
    }

    /** Shows the till-date limit. */
    public final void refreshRepeatLimit() {
        binding.repeatTypeDate.setText(repeatLimit > 0 ? DayCodes.getDateLabel(activity, DayCodes.getDayCodeFromTS(repeatLimit)) : "");
    }

    private Long getChosenLimit() {
        int checked = binding.dialogRadioView.getCheckedRadioButtonId();
        if (checked == R.id.repeat_type_x_times) {
            String count = String.valueOf(binding.repeatTypeCount.getText()).trim();
            // An empty count gives 0, which means for ever. "5" gives -5, and "0" also gives 0.
            return count.isEmpty() ? 0L : -Long.parseLong(count);
        }
        // For ever, or no checked button, gives 0.
        return checked == R.id.repeat_type_till_date ? repeatLimit : 0L;
    }
}

package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

import org.fossify.calendar.R;

/**
 * The custom period dialog (DialogBindingFactory [1]): a number of days, weeks or months; OK hands
 * the period in seconds (at most Integer.MAX_VALUE) to callback. An empty or zero number hands
 * nothing back.
 */
public final class CustomPeriodDialog {
    public final Activity activity;
    public final Function1 callback;

    public CustomPeriodDialog(Activity activity, Function1 callback) {
        this.activity = activity;
        this.callback = callback;
        DialogCustomPeriodBinding binding = (DialogCustomPeriodBinding) new DialogBindingFactory(activity, (byte) 1).invoke();
        binding.dialogRadioView.check(R.id.dialog_radio_days);
        new AlertDialog.Builder(activity)
                .setView(binding.root)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    String text = String.valueOf(binding.dialogCustomPeriodValue.getText()).trim();
                    int value = text.isEmpty() ? 0 : Integer.parseInt(text);
                    int checked = binding.dialogRadioView.getCheckedRadioButtonId();
                    int unit = checked == R.id.dialog_radio_weeks ? EventSaver.WEEK
                            : checked == R.id.dialog_radio_months ? EventSaver.MONTH : EventSaver.DAY;
                    if (value > 0) {
                        callback.invoke((int) Math.min((long) value * unit, Integer.MAX_VALUE));
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}

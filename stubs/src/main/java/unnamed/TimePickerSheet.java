// Stand-in for Material's time picker dialog fragment (MaterialTimePicker), which the served Material lacks: the platform time picker in a DialogFragment.
package unnamed;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Starts at the "TIME_PICKER_TIME_MODEL" argument's time; the chosen time is read with getHour and
 * getMinute by the positive button's listeners.
 */
public final class TimePickerSheet extends DialogFragment {
    public final Set<View.OnClickListener> positiveButtonListeners = new LinkedHashSet<>();
    private int hour;
    private int minute;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TimePickerModel model = requireArguments().getParcelable("TIME_PICKER_TIME_MODEL");
        hour = model.hour;
        minute = model.minute;
        return new TimePickerDialog(requireContext(), (view, hourOfDay, minuteOfHour) -> {
            hour = hourOfDay;
            minute = minuteOfHour;
            for (View.OnClickListener listener : positiveButtonListeners) {
                listener.onClick(null);
            }
        }, hour, minute, model.format == 1);
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public void show(FragmentManager manager) {
        show(manager, "TimePickerSheet");
    }
}

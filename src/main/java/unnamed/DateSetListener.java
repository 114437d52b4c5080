package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import org.fossify.calendar.activities.EventActivity;

/** A picked date of the event editor: the start date when isStart, else the end date. */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final EventActivity activity;
    public final boolean isStart;

    public DateSetListener(EventActivity activity, boolean isStart) {
        this.activity = activity;
        this.isStart = isStart;
    }

    @Override
    public void onDateSet(DatePicker picker, int year, int month, int day) {
        activity.setEventDate(year, month + 1, day, isStart);
    }
}

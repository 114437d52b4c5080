/*
 * Sends a picked date to one of two screens, chosen by the kind byte. Kind 0 sets the repeat limit
 * of an event time dialog. Any other kind sets the task date on a task screen. The target is cast
 * according to kind, so the target and kind passed to the constructor must match.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import org.fossify.calendar.R;
import org.fossify.calendar.activities.TaskActivity;
import org.joda.time.DateTime;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
	public final byte kind;
	public final Object target;

	public DatePickerListener(Object target, byte kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onDateSet(DatePicker picker, int year, int month, int day) {
		byte kind = this.kind;
		Object target = this.target;
		switch(kind) {
		case 0:
			EventTimeDialog dialog = (EventTimeDialog)target;
			// DatePicker months start at zero while Joda months start at 1. The limit is the last
			// second of the picked day, so the whole day is included.
			DateTime limit = (new DateTime()).withDate(year, month + 1, day).withTime(23, 59, 59, 0);
			// A limit before the start clears the repeat limit.
			long repeatLimit;
			if (MathUtils.toSeconds(limit) < dialog.startTs) {
				repeatLimit = 0L;
			} else {
				repeatLimit = MathUtils.toSeconds(limit);
			}

			dialog.repeatLimit = repeatLimit;
			dialog.refreshRepeatLimit();
			dialog.getBinding().dialogRadioView.check(R.id.repeat_type_till_date);
			break;
		default:
			TaskActivity activity = (TaskActivity)target;
			DateTime dateTime = activity.mTaskDateTime;
			if (dateTime == null) {
				// An unset task date fails here and is not replaced.
				CommonUtils.throwUninitializedProperty("mTaskDateTime");
				throw null;
			}

			// Only the date changes; the time of day already in the task is kept.
			activity.mTaskDateTime = dateTime.withDate(year, month + 1, day);
			activity.getBinding().taskDate.setText(DayCodes.formatDate(activity, activity.mTaskDateTime));
			activity.refreshUi();
		}

	}
}

/*
 * Handles clicks on a task editing screen: one listener class serves many buttons, and the action
 * byte given at construction picks the dialog or task to start. Most cases hide the keyboard, read
 * the activity's current task fields and open a picker whose answer returns through a
 * TaskActivityCallback with its own byte, so each dialog's result reaches the matching handler in
 * the activity. Cases that read mTaskDateTime need it set before the click.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import org.fossify.calendar.R;
import org.fossify.calendar.activities.TaskActivity;
import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;

public final class TaskActivityClickListener implements View.OnClickListener {
	/**
	 * Bytes 0 to 10 have their own case; any other value posts task 16.
	 */
	public final byte action;
	public final TaskActivity activity;

	public TaskActivityClickListener(TaskActivity activity, byte action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		byte action = this.action;
		TaskActivity taskActivity = this.activity;
		switch (action) {
			case 0: {
				// Action 0 runs task 0 only through the activity's confirmThen step.
				taskActivity.confirmThen(new TaskActionRunnable(taskActivity, (byte) 0));
				return;
			}
			case 1: {
				TaskActivity current = this.activity;
				// Action 1 edits the third reminder, starting the picker at its current minutes;
				// the answer returns through callback 1.
				ActivityHelpersKt.showPickerDialog(current, current.mReminder3Minutes, current.pickerFlag, null, new TaskActivityCallback(current, (byte) 1), 22);
				return;
			}
			case 2: {
				ActivityHelpersKt.hideKeyboard(taskActivity);
				// Action 2 posts task 6 rather than running it inside the click.
				Notifier.post(new TaskActionRunnable(taskActivity, (byte) 6));
				return;
			}
			case 3: {
				TaskActivity current = this.activity;
				ActivityHelpersKt.hideKeyboard(current);
				// Action 3 opens the platform date picker on the task's date.
				int theme = ColorUtils.getDatePickerTheme(current);
				DatePickerListener listener = current.dateSetListener;
				AbstractDateTime taskDateTime = current.mTaskDateTime;
				// Reading mTaskDateTime before it is set throws instead of returning null.
				if (taskDateTime == null) {
					CommonUtils.throwUninitializedProperty("mTaskDateTime");
					throw null;
				}

				int year = taskDateTime.getYear();
				// Joda months run 1 to 12 while DatePickerDialog expects 0 to 11, so March (3)
				// becomes 2.
				int month = taskDateTime.getMonthOfYear() - 1;
				int dayOfMonth = taskDateTime.getDayOfMonth();
				DatePickerDialog dialog = new DatePickerDialog(current, theme, listener, year, month, dayOfMonth);
				// The first day of the week comes from the user's config, converted for the
				// picker.
				dialog.getDatePicker().setFirstDayOfWeek(HelperFunctions.toCalendarFirstDay(ConfigProvider.getConfig(current).getFirstDayOfWeek()));
				dialog.show();
				return;
			}
			case 4: {
				TaskActivity current = this.activity;
				ActivityHelpersKt.hideKeyboard(current);
				// Action 4 edits the time with a Material sheet or the platform dialog, depending
				// on the picker setting.
				if (ColorUtils.useMaterialPickers(current)) {
					// The 24-hour setting maps to format 1 and the 12-hour one to 0.
					int format = ConfigProvider.getConfig(current).getUse24HourFormat() ? 1 : 0;
					TimePickerModel timeModel = new TimePickerModel(format);
					// The model is zeroed, then set to the task's hour and minute, so the sheet
					// opens at the stored time.
					timeModel.setMinute(0);
					timeModel.setHour(0);
					AbstractDateTime taskDateTime = current.mTaskDateTime;
					if (taskDateTime == null) {
						CommonUtils.throwUninitializedProperty("mTaskDateTime");
						throw null;
					}

					timeModel.setHour(taskDateTime.getHourOfDay());
					timeModel.setMinute(taskDateTime.getMinuteOfHour());
					TimePickerSheet picker = new TimePickerSheet();
					Bundle arguments = new Bundle();
					// The sheet's model and options travel in its arguments bundle, set before it
					// is shown.
					arguments.putParcelable("TIME_PICKER_TIME_MODEL", timeModel);
					arguments.putInt("TIME_PICKER_INPUT_MODE", 0);
					arguments.putInt("TIME_PICKER_TITLE_RES", 0);
					arguments.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", 0);
					arguments.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", 0);
					arguments.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", 0);
					picker.setArguments(arguments);
					TimePickerListener pickerListener = new TimePickerListener(current, picker, (byte) 14);
					// Registered as a positive-button listener, so the chosen time reaches the
					// activity only when the user confirms.
					picker.positiveButtonListeners.add(pickerListener);
					picker.show(current.getSupportFragmentManager());
				} else {
					int theme = ColorUtils.getTimePickerTheme(current);
					TimePickerDialog.OnTimeSetListener listener = current.timeSetListener;
					AbstractDateTime taskDateTime = current.mTaskDateTime;
					if (taskDateTime == null) {
						CommonUtils.throwUninitializedProperty("mTaskDateTime");
						throw null;
					}

					int hourOfDay = taskDateTime.getHourOfDay();
					int minuteOfHour = taskDateTime.getMinuteOfHour();
					boolean is24Hour = ConfigProvider.getConfig(current).getUse24HourFormat();
					(new TimePickerDialog(current, theme, listener, hourOfDay, minuteOfHour, is24Hour)).show();
				}

				return;
			}
			case 5: {
				TaskActivity current = this.activity;
				ActivityHelpersKt.hideKeyboard(current);
				// Action 5 opens calendar selection, passing the current calendar id; the dialog
				// object is not kept, and the choice returns through callback 5.
				long typeId = current.mCalendarId;
				TaskActivityCallback callback = new TaskActivityCallback(current, (byte) 5);
				new SelectCalendarDialog(current, typeId, false, false, false, callback);
				return;
			}
			case 6: {
				// Action 6 opens the repeat interval picker at the current interval; the choice
				// returns through callback 6.
				ActivityHelpersKt.showRepeatIntervalPicker(taskActivity, taskActivity.mRepeatInterval, new TaskActivityCallback(taskActivity, (byte) 6));
				return;
			}
			case 7: {
				Integer ruleTwo = 2;
				Integer ruleFour = 4;
				Integer ruleOne = 1;
				TaskActivity current = this.activity;
				ActivityHelpersKt.hideKeyboard(current);
				// Action 7 edits the repeat rule: weekly intervals get a RepeatIntervalDialog,
				// monthly and yearly ones a choice list whose values are rule ids, and any other
				// interval shows nothing.
				if (CursorColumns.isWeeklyRepetition(current.mRepeatInterval)) {
					int repeatRule = current.mRepeatRule;
					TaskActivityCallback callback = new TaskActivityCallback(current, (byte) 2);
					new RepeatIntervalDialog(current, repeatRule, callback);
				} else if (CursorColumns.isMonthlyRepetition(current.mRepeatInterval)) {
					// Monthly choices come in the order rule 1, rule 4, then rule 2 when
					// isLastWeekDayOfMonth holds and rule 3 when isLastDayOfMonth holds; a date
					// meeting both checks gets all four.
					ChoiceItem[] items = new ChoiceItem[1];
					String sameDay = current.getString(R.string.repeat_on_the_same_day_monthly);
					items[0] = new ChoiceItem(1, sameDay, ruleOne);
					ArrayList list = CommonUtils.toArrayList(items);
					String text = current.getMonthlyRepetitionText(4, true);
					list.add(new ChoiceItem(4, text, ruleFour));
					if (current.isLastWeekDayOfMonth()) {
						String orderText = current.getMonthlyRepetitionText(2, true);
						list.add(new ChoiceItem(2, orderText, ruleTwo));
					}

					if (current.isLastDayOfMonth()) {
						String lastDay = current.getString(R.string.repeat_on_the_last_day_monthly);
						Integer ruleThree = 3;
						list.add(new ChoiceItem(3, lastDay, ruleThree));
					}

					int repeatRule = current.mRepeatRule;
					// The monthly answer returns through callback 3, the weekly one through
					// callback 2.
					TaskActivityCallback callback = new TaskActivityCallback(current, (byte) 3);
					new ChoiceDialog(current, list, repeatRule, false, null, callback, 56);
				} else if (CursorColumns.isYearlyRepetition(current.mRepeatInterval)) {
					// Yearly choices match the monthly ones but never add rule 3; the answer
					// returns through callback 4.
					ChoiceItem[] items = new ChoiceItem[1];
					String sameDay = current.getString(R.string.repeat_on_the_same_day_yearly);
					items[0] = new ChoiceItem(1, sameDay, ruleOne);
					ArrayList list = CommonUtils.toArrayList(items);
					String text = current.getYearlyRepetitionText(4, true);
					list.add(new ChoiceItem(4, text, ruleFour));
					if (current.isLastWeekDayOfMonth()) {
						String orderText = current.getYearlyRepetitionText(2, true);
						list.add(new ChoiceItem(2, orderText, ruleTwo));
					}

					int repeatRule = current.mRepeatRule;
					TaskActivityCallback callback = new TaskActivityCallback(current, (byte) 4);
					new ChoiceDialog(current, list, repeatRule, false, null, callback, 56);
				}

				return;
			}
			case 8: {
				TaskActivity current = this.activity;
				ActivityHelpersKt.hideKeyboard(current);
				// Action 8 opens the repeat-limit dialog with the current limit and the task time
				// in seconds; the result returns through callback 7.
				long limitValue = current.mRepeatLimit;
				DateTime dateTime = current.mTaskDateTime;
				if (dateTime == null) {
					CommonUtils.throwUninitializedProperty("mTaskDateTime");
					throw null;
				}

				long seconds = MathUtils.toSeconds(dateTime);
				TaskActivityCallback callback = new TaskActivityCallback(current, (byte) 7);
				new EventTimeDialog(current, limitValue, seconds, callback);
				return;
			}
			case 9: {
				TaskActionRunnable runnable = new TaskActionRunnable(taskActivity, (byte) 5);
				// Action 9 wraps task 5 in a MultiLambda and runs it through the activity's
				// runWithCheck.
				taskActivity.runWithCheck(new MultiLambda(taskActivity, runnable, (byte) 10));
				return;
			}
			case 10: {
				TaskActivity current = this.activity;
				// Action 10 is action 1 for the second reminder, answered through callback 8.
				ActivityHelpersKt.showPickerDialog(current, current.mReminder2Minutes, current.pickerFlag, null, new TaskActivityCallback(current, (byte) 8), 22);
				return;
			}
			default: {
				Notifier.post(new TaskActionRunnable(taskActivity, (byte) 16));
				return;
			}
		}
	}
}

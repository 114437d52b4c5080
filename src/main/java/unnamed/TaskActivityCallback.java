/*
 * Applies values delivered through callbacks to a task activity, choosing the action by a kind
 * byte set at construction. Reminder kinds store a minute value and refresh the reminders. Repeat
 * kinds pass the value to the activity's setters. The calendar kind stores the chosen id and posts
 * a follow-up. The save-choice kind hides the keyboard and posts a save task whose completion runs
 * another activity action.
 */
package unnamed;

import kotlin.Unit;

import org.fossify.calendar.activities.TaskActivity;
import org.fossify.calendar.models.CalendarEntity;
import org.fossify.calendar.models.Event;

public final class TaskActivityCallback implements ResultFunction {
    public final byte kind;
    public final TaskActivity activity;

    @Override // unnamed.ResultFunction
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        TaskActivity taskActivity = this.activity;
        switch (b) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                // The selected integer is posted inside an action of kind 3 instead of being
                // handled inline.
                Notifier.post(new ActivityAction(intValue, taskActivity, (byte) 3));
                return unit;
            case 1:
                int intValue2 = ((Integer) obj).intValue();
                // -1 and 0 are stored unchanged; any other value is divided by 60 with integer
                // division, so 3600 becomes 60 and 90 becomes 1.
                if (intValue2 == -1 || intValue2 == 0) {
                    taskActivity.mReminder3Minutes = intValue2;
                } else {
                    taskActivity.mReminder3Minutes = intValue2 / 60;
                }
                // The refresh follows the store, so it reads the new value.
                taskActivity.refreshReminders();
                return unit;
            case 2:
                int intValue3 = ((Integer) obj).intValue();
                taskActivity.setRepeatRule(intValue3);
                return unit;
            case 3:
                // Unlike kind 2, a null value is rejected with an explicit check before unboxing;
                // otherwise the effect is the same.
                obj.getClass();
                taskActivity.setRepeatRule(((Integer) obj).intValue());
                return unit;
            case 4:
                obj.getClass();
                taskActivity.setRepeatRule(((Integer) obj).intValue());
                return unit;
            case 5:
                CalendarEntity calendarEntity = (CalendarEntity) obj;
                calendarEntity.getClass();
                Long id = calendarEntity.getId();
                // A calendar without an id throws here, before mCalendarId is changed.
                id.getClass();
                taskActivity.mCalendarId = id;
                Notifier.post(new TaskActionRunnable(taskActivity, (byte) 3));
                return unit;
            case 6:
                int intValue4 = ((Integer) obj).intValue();
                taskActivity.setRepeatInterval(intValue4);
                return unit;
            case 7:
                // Null is accepted and stored; the setter then receives the field that was just
                // stored.
                taskActivity.mRepeatLimit = (Long) obj;
                taskActivity.setRepeatLimit(taskActivity.mRepeatLimit);
                return unit;
            case 8:
                int intValue5 = ((Integer) obj).intValue();
                if (intValue5 == -1 || intValue5 == 0) {
                    taskActivity.mReminder2Minutes = intValue5;
                } else {
                    taskActivity.mReminder2Minutes = intValue5 / 60;
                }
                taskActivity.refreshReminders();
                return unit;
            case 9:
                Integer num = (Integer) obj;
                // The keyboard is hidden for every result, including null, before any branch is
                // taken.
                ActivityHelpersKt.hideKeyboard(taskActivity);
                if (num != null) {
                    // Choices 0, 1 and 2 pick a save variant, and their follow-up actions use
                    // kinds 12, 13 and 14. Any other value, or null, only hides the keyboard.
                    if (num.intValue() == 0) {
                        EventSaver eventSaver = new EventSaver(taskActivity);
                        Event event = taskActivity.mTask;
                        if (event != null) {
                            Notifier.post(new SaveEventTask(eventSaver, event, taskActivity.mTaskOccurrenceTS, true, new TaskActionRunnable(taskActivity, (byte) 12)));
                        } else {
                            // mTask must be set before this callback fires; otherwise the
                            // uninitialized-property error is thrown.
                            CommonUtils.throwUninitializedProperty("mTask");
                            throw null;
                        }
                    } else if (num.intValue() == 1) {
                        EventSaver eventSaver2 = new EventSaver(taskActivity);
                        Event event2 = taskActivity.mTask;
                        if (event2 != null) {
                            // This is the same task class as choice 0, but the event and saver are
                            // passed in swapped order, which selects the other constructor.
                            Notifier.post(new SaveEventTask(event2, eventSaver2, taskActivity.mTaskOccurrenceTS, true, new TaskActionRunnable(taskActivity, (byte) 13)));
                        } else {
                            CommonUtils.throwUninitializedProperty("mTask");
                            throw null;
                        }
                    } else if (num.intValue() == 2) {
                        EventSaver eventSaver3 = new EventSaver(taskActivity);
                        Event event3 = taskActivity.mTask;
                        if (event3 != null) {
                            // Unlike choices 0 and 1, this uses the original start timestamp plus
                            // a 0 long instead of the occurrence timestamp.
                            Notifier.post(new SaveRepeatedEventTask(eventSaver3, event3, taskActivity.mOriginalStartTS, 0L, true, new TaskActionRunnable(taskActivity, (byte) 14)));
                        } else {
                            CommonUtils.throwUninitializedProperty("mTask");
                            throw null;
                        }
                    }
                }
                return unit;
            default:
                // The first reminder follows the same rule as the others: -1 and 0 are kept as
                // they are, and other values are divided by 60.
                int intValue6 = ((Integer) obj).intValue();
                if (intValue6 == -1 || intValue6 == 0) {
                    taskActivity.mReminder1Minutes = intValue6;
                } else {
                    taskActivity.mReminder1Minutes = intValue6 / 60;
                }
                taskActivity.refreshReminders();
                return unit;
        }
    }

    public TaskActivityCallback(TaskActivity taskActivity, byte b) {
        this.kind = b;
        this.activity = taskActivity;
    }
}

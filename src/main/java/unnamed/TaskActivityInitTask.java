/*
 * Completes TaskActivity's editor setup from a calendar list, an optional calendar entity, an
 * optional task and the saved state. It picks the calendar id, then either loads an existing task
 * into the activity's fields and views or prepares a blank task with reminder values, attaches the
 * click listeners and refreshes the views. Most values from the intent and the task are copied
 * only when the bundle is null, that is, on a first launch rather than a restore.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Iterator;

import org.fossify.calendar.R;
import org.fossify.calendar.activities.TaskActivity;
import org.fossify.calendar.models.CalendarEntity;
import org.fossify.calendar.models.Event;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public final class TaskActivityInitTask implements Runnable {
    public final TaskActivity activity;
    public final Bundle savedState;
    /**
     * Searched for the last-used calendar when the default calendar id is -1.
     */
    public final ArrayList calendars;
    /**
     * Null, or a calendar with a non-zero CalDAV id, resets the stored last-used calendar id to 1.
     */
    public final CalendarEntity entity;
    /**
     * Null means a new task is being created; otherwise this task is edited.
     */
    public final Event event;

    public TaskActivityInitTask(TaskActivity taskActivity, Bundle bundle, ArrayList arrayList, CalendarEntity calendarEntity, Event event) {
        this.activity = taskActivity;
        this.savedState = bundle;
        this.calendars = arrayList;
        this.entity = calendarEntity;
        this.event = event;
    }

    @Override
    public final void run() {
        TaskActivity taskActivity = this.activity;
        // A destroyed or finishing activity gets no setup at all.
        if (!taskActivity.isDestroyed()) {
            if (taskActivity.isFinishing()) {
                return;
            }
            CalendarEntity calendarEntity = this.entity;
            Object next = null;
            // Example: an entity with CalDAV id 7 resets the last-used id to 1; a local entity
            // with CalDAV id 0 keeps it.
            if (calendarEntity == null || calendarEntity.getCaldavCalendarId() != 0) {
                ConfigProvider.getConfig(taskActivity).setLastUsedCalendarId(1L);
            }
            long calendarId = ConfigProvider.getConfig(taskActivity).getDefaultCalendarId();
            // A default id of -1 means the last-used calendar is used; any other id is used as is.
            if (calendarId == -1) {
                // The first calendar whose non-null id equals the stored last-used id wins; if
                // none matches, next stays null and the fallback applies.
                Iterator it = this.calendars.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next2 = it.next();
                        Long id = ((CalendarEntity) next2).getId();
                        long lastUsedId = ConfigProvider.getConfig(taskActivity).getLastUsedCalendarId();
                        if (id != null && id == lastUsedId) {
                            next = next2;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // Example: last-used id 5 found with CalDAV id 0 gives calendarId 5; found with
                // CalDAV id 3, or not found, gives 1.
                CalendarEntity calendarEntity2 = (CalendarEntity) next;
                // Only a local (non-CalDAV) calendar may stay preselected.
                if (calendarEntity2 != null && calendarEntity2.getCaldavCalendarId() == 0) {
                    calendarId = ConfigProvider.getConfig(taskActivity).getLastUsedCalendarId();
                } else {
                    // Falls back to calendar 1, the same id the reset above stores.
                    calendarId = 1L;
                }
            } else {
                calendarId = ConfigProvider.getConfig(taskActivity).getDefaultCalendarId();
            }
            // Set before the task branch: an existing task loaded on first launch replaces it with
            // the task's own calendar, and a new task copies it.
            taskActivity.mCalendarId = calendarId;
            Event event = this.event;
            Bundle bundle = this.savedState;
            if (event != null) {
                taskActivity.mTask = event;
                // Both extras are read even on restore; the occurrence timestamp defaults to 0
                // when absent.
                taskActivity.mTaskOccurrenceTS = taskActivity.getIntent().getLongExtra("event_occurrence_ts", 0L);
                taskActivity.mTaskCompleted = taskActivity.getIntent().getBooleanExtra("is_task_completed", false);
                // A null bundle means a first launch, so fields are copied from the task; on
                // restore they are not overwritten here.
                if (bundle == null) {
                    taskActivity.mIsNewTask = false;
                    long j = taskActivity.mTaskOccurrenceTS;
                    // 0 means no occurrence was passed, so the task's start time is used instead.
                    if (j == 0) {
                        j = taskActivity.mTask.getStartTS();
                    }
                    taskActivity.mOriginalStartTS = j;
                    DateTimeZone zone = DateTimeZone.getDefault();
                    // Timestamps are in seconds while DateTime takes milliseconds, so 90 s becomes
                    // 90000 ms, read in the device's default zone.
                    taskActivity.mTaskDateTime = new DateTime(j * 1000, zone);
                    // The keyboard stays hidden when editing an existing task.
                    taskActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    taskActivity.getBinding().taskToolbar.setTitle(taskActivity.getString(R.string.edit_task));
                    taskActivity.mCalendarId = taskActivity.mTask.getCalendarId();
                    taskActivity.mReminder1Minutes = taskActivity.mTask.getReminder1Minutes();
                    taskActivity.mReminder2Minutes = taskActivity.mTask.getReminder2Minutes();
                    taskActivity.mReminder3Minutes = taskActivity.mTask.getReminder3Minutes();
                    taskActivity.mReminder1Type = taskActivity.mTask.getReminder1Type();
                    taskActivity.mReminder2Type = taskActivity.mTask.getReminder2Type();
                    taskActivity.mReminder3Type = taskActivity.mTask.getReminder3Type();
                    taskActivity.mRepeatInterval = taskActivity.mTask.getRepeatInterval();
                    taskActivity.mRepeatLimit = taskActivity.mTask.getRepeatLimit();
                    taskActivity.mRepeatRule = taskActivity.mTask.getRepeatRule();
                    taskActivity.mTaskColor = taskActivity.mTask.getColor();
                    taskActivity.getBinding().taskTitle.setText(taskActivity.mTask.getTitle());
                    taskActivity.getBinding().taskDescription.setText(taskActivity.mTask.getDescription());
                    taskActivity.getBinding().taskAllDay.setChecked(taskActivity.mTask.isAllDay());
                    taskActivity.toggleAllDay(taskActivity.mTask.isAllDay());
                    // setRepeatInterval takes the interval copied from the task a few steps
                    // earlier, so it must stay after that copy.
                    taskActivity.setRepeatInterval(taskActivity.mRepeatInterval);
                }
                // Checked on every launch, restore included: a duplicate keeps the loaded values,
                // but its id is cleared and the toolbar shows the new-task title.
                if (taskActivity.getIntent().getBooleanExtra("is_duplicate_intent", false)) {
                    taskActivity.mTask.setId(null);
                    taskActivity.getBinding().taskToolbar.setTitle(taskActivity.getString(R.string.new_task));
                }
            } else {
                taskActivity.mTask = new Event(null, 0L, 0L, null, null, null, 0, 0, 0, 0, 0, 0, 0, 0, 0L, null, null, null, null, 0,
                        0L, 0L, 0L, null, 0, 0, 0, 0, 0, 536870910, null);
                CalendarConfig backupState = ConfigProvider.getConfig(taskActivity);
                SharedPreferences sharedPreferences = backupState.prefs;
                // Each reminder uses the stored last value when usePreviousReminders is on and
                // that value is at least -1, otherwise the configured default. Example: with the
                // option on and no stored reminder_minutes, getInt yields 10, which passes, so 10
                // minutes is used; a stored -2 falls back to getDefaultReminder1.
                taskActivity.mReminder1Minutes = (backupState.usePreviousReminders() && sharedPreferences.getInt("reminder_minutes", 10) >= -1) ? sharedPreferences.getInt("reminder_minutes", 10) : backupState.getDefaultReminder1();
                taskActivity.mReminder2Minutes = (backupState.usePreviousReminders() && sharedPreferences.getInt("reminder_minutes_2", -1) >= -1) ? sharedPreferences.getInt("reminder_minutes_2", -1) : backupState.getDefaultReminder2();
                taskActivity.mReminder3Minutes = (backupState.usePreviousReminders() && sharedPreferences.getInt("reminder_minutes_3", -1) >= -1) ? sharedPreferences.getInt("reminder_minutes_3", -1) : backupState.getDefaultReminder3();
                // The reminder minutes above are set on the activity even on restore; only the
                // task itself is filled below, on first launch.
                if (bundle == null) {
                    // The requested start comes from the intent in seconds; 0 is used when the
                    // extra is absent.
                    long longExtra = taskActivity.getIntent().getLongExtra("new_event_start_ts", 0L);
                    DateTimeZone zone = DateTimeZone.getDefault();
                    taskActivity.mTaskDateTime = new DateTime(longExtra * 1000, zone);
                    // The keyboard is shown, and the title takes focus so a new task can be typed
                    // at once.
                    taskActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    taskActivity.getBinding().taskTitle.requestFocus();
                    taskActivity.getBinding().taskToolbar.setTitle(taskActivity.getString(R.string.new_task));
                    Event task = taskActivity.mTask;
                    // Start and end are both set from the same moment, so a new task starts with
                    // no duration.
                    task.setStartTS(MathUtils.toSeconds(taskActivity.mTaskDateTime));
                    task.setEndTS(MathUtils.toSeconds(taskActivity.mTaskDateTime));
                    task.setReminder1Minutes(taskActivity.mReminder1Minutes);
                    // Reminder types are not assigned in this method; the task gets whatever the
                    // activity already holds.
                    task.setReminder1Type(taskActivity.mReminder1Type);
                    task.setReminder2Minutes(taskActivity.mReminder2Minutes);
                    task.setReminder2Type(taskActivity.mReminder2Type);
                    task.setReminder3Minutes(taskActivity.mReminder3Minutes);
                    task.setReminder3Type(taskActivity.mReminder3Type);
                    // The calendar id chosen at the top is stored on the new task.
                    task.setCalendarId(taskActivity.mCalendarId);
                }
            }
            // Listeners are attached on every launch, restored or not.
            TaskBinding taskBinding = taskActivity.getBinding();
            taskBinding.taskAllDay.setOnCheckedChangeListener(new SwitchCheckListener(taskActivity, (byte) 4));
            taskBinding.taskAllDayHolder.setOnClickListener(new ClickListener(taskBinding, (byte) 18));
            taskBinding.taskDate.setOnClickListener(new TaskActivityClickListener(taskActivity, (byte) 3));
            taskBinding.taskTime.setOnClickListener(new TaskActivityClickListener(taskActivity, (byte) 4));
            taskBinding.taskCalendarHolder.setOnClickListener(new TaskActivityClickListener(taskActivity, (byte) 5));
            taskBinding.taskRepetition.setOnClickListener(new TaskActivityClickListener(taskActivity, (byte) 6));
            taskBinding.taskRepetitionRuleHolder.setOnClickListener(new TaskActivityClickListener(taskActivity, (byte) 7));
            taskBinding.taskRepetitionLimitHolder.setOnClickListener(new TaskActivityClickListener(taskActivity, (byte) 8));
            taskBinding.taskReminder1.setOnClickListener(new TaskActivityClickListener(taskActivity, (byte) 9));
            taskBinding.taskReminder2.setOnClickListener(new TaskActivityClickListener(taskActivity, (byte) 10));
            taskBinding.taskReminder3.setOnClickListener(new TaskActivityClickListener(taskActivity, (byte) 1));
            taskBinding.taskColorHolder.setOnClickListener(new TaskActivityClickListener(taskActivity, (byte) 2));
            // Views are set up and updated only after the fields and listeners above are in place.
            taskActivity.setupViews();
            taskActivity.updateViews();
            // First launch only: a task action is posted, and the date, time, reminder and
            // repetition texts are filled from the values chosen above.
            if (bundle == null) {
                Notifier.post(new TaskActionRunnable(taskActivity, (byte) 3));
                taskActivity.getBinding().taskDate.setText(DayCodes.formatDate(taskActivity, taskActivity.mTaskDateTime));
                taskActivity.updateTimeText();
                taskActivity.refreshReminders();
                taskActivity.getBinding().taskRepetition.setText(ConfigProvider.getRepetitionText(taskActivity, taskActivity.mRepeatInterval));
            }
        }
    }
}

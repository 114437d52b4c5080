package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;

import org.fossify.calendar.R;
import org.fossify.calendar.activities.TaskActivity;
import org.fossify.calendar.models.CalendarEntity;
import org.fossify.calendar.models.Event;
import org.fossify.commons.views.MyMaterialSwitch;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Runs the TaskActivity setup after the calendar list is loaded. It loads an existing task or
 * creates a new one, then wires up the views.
 */
public final class TaskActivityInitTask implements Runnable {
    public final TaskActivity activity;
    public final Bundle savedState;
    public final ArrayList calendars;
    public final CalendarEntity entity;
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
        int i = TaskActivity.INIT_MARKER;
        TaskActivity taskActivity = this.activity;
        // A destroyed or finishing activity is left untouched.
        if (!taskActivity.isDestroyed()) {
            if (taskActivity.isFinishing()) {
                return;
            }
            CalendarEntity calendarEntity = this.entity;
            Object next = null;
            // The stored last-used calendar id is kept only for a local entity, one whose CalDAV
            // id is 0. A missing entity or a CalDAV one resets it to 1.
            if (calendarEntity == null || calendarEntity.getCaldavCalendarId() != 0) {
                ConfigProvider.getConfig(taskActivity).setLastUsedCalendarId(1L);
            }
            long calendarId = ConfigProvider.getConfig(taskActivity).getDefaultCalendarId();
            // A default id of -1 means the last-used calendar is used; any other id is used as is.
            if (calendarId == -1) {
                // First calendar whose id equals the last-used id wins. Calendars with a null id
                // never match.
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
            // A fresh edit of an existing task later replaces this with the task's own calendar.
            taskActivity.mCalendarId = calendarId;
            Event event = this.event;
            Bundle bundle = this.savedState;
            if (event != null) {
                taskActivity.mTask = event;
                // An occurrence timestamp of 0 means no specific occurrence was given, and the
                // task's start is used instead.
                taskActivity.mTaskOccurrenceTS = taskActivity.getIntent().getLongExtra("event_occurrence_ts", 0L);
                taskActivity.mTaskCompleted = taskActivity.getIntent().getBooleanExtra("is_task_completed", false);
                // Task fields are copied into the activity only when there is no saved state; with
                // saved state they are not loaded here.
                if (bundle == null) {
                    taskActivity.mIsNewTask = false;
                    long j = taskActivity.mTaskOccurrenceTS;
                    if (j == 0) {
                        Event event2 = taskActivity.mTask;
                        if (event2 == null) {
                            CommonUtils.throwUninitializedProperty("mTask");
                            throw null;
                        }
                        j = event2.getStartTS();
                    }
                    taskActivity.mOriginalStartTS = j;
                    DateTimeZone zone = DateTimeZone.getDefault();
                    // Timestamps are in seconds and Joda expects milliseconds: 1,700,000,000 s
                    // becomes 1,700,000,000,000 ms.
                    taskActivity.mTaskDateTime = new DateTime(j * 1000, zone);
                    // Mode 3 keeps the keyboard hidden when editing an existing task.
                    taskActivity.getWindow().setSoftInputMode(3);
                    taskActivity.getBinding().taskToolbar.setTitle(taskActivity.getString(R.string.edit_task));
                    Event event3 = taskActivity.mTask;
                    if (event3 == null) {
                        CommonUtils.throwUninitializedProperty("mTask");
                        throw null;
                    }
                    taskActivity.mCalendarId = event3.getCalendarId();
                    Event event4 = taskActivity.mTask;
                    if (event4 == null) {
                        CommonUtils.throwUninitializedProperty("mTask");
                        throw null;
                    }
                    taskActivity.mReminder1Minutes = event4.getReminder1Minutes();
                    Event event5 = taskActivity.mTask;
                    if (event5 == null) {
                        CommonUtils.throwUninitializedProperty("mTask");
                        throw null;
                    }
                    taskActivity.mReminder2Minutes = event5.getReminder2Minutes();
                    Event event6 = taskActivity.mTask;
                    if (event6 == null) {
                        CommonUtils.throwUninitializedProperty("mTask");
                        throw null;
                    }
                    taskActivity.mReminder3Minutes = event6.getReminder3Minutes();
                    Event event7 = taskActivity.mTask;
                    if (event7 == null) {
                        CommonUtils.throwUninitializedProperty("mTask");
                        throw null;
                    }
                    taskActivity.mReminder1Type = event7.getReminder1Type();
                    Event event8 = taskActivity.mTask;
                    if (event8 == null) {
                        CommonUtils.throwUninitializedProperty("mTask");
                        throw null;
                    }
                    taskActivity.mReminder2Type = event8.getReminder2Type();
                    Event event9 = taskActivity.mTask;
                    if (event9 == null) {
                        CommonUtils.throwUninitializedProperty("mTask");
                        throw null;
                    }
                    taskActivity.mReminder3Type = event9.getReminder3Type();
                    Event event10 = taskActivity.mTask;
                    if (event10 == null) {
                        CommonUtils.throwUninitializedProperty("mTask");
                        throw null;
                    }
                    taskActivity.mRepeatInterval = event10.getRepeatInterval();
                    Event event11 = taskActivity.mTask;
                    if (event11 == null) {
                        CommonUtils.throwUninitializedProperty("mTask");
                        throw null;
                    }
                    taskActivity.mRepeatLimit = event11.getRepeatLimit();
                    Event event12 = taskActivity.mTask;
                    if (event12 == null) {
                        CommonUtils.throwUninitializedProperty("mTask");
                        throw null;
                    }
                    taskActivity.mRepeatRule = event12.getRepeatRule();
                    Event event13 = taskActivity.mTask;
                    if (event13 == null) {
                        CommonUtils.throwUninitializedProperty("mTask");
                        throw null;
                    }
                    taskActivity.mTaskColor = event13.getColor();
                    TextView textView = taskActivity.getBinding().taskTitle;
                    Event event14 = taskActivity.mTask;
                    if (event14 == null) {
                        CommonUtils.throwUninitializedProperty("mTask");
                        throw null;
                    }
                    textView.setText(event14.getTitle());
                    TextView textView2 = taskActivity.getBinding().taskDescription;
                    Event event15 = taskActivity.mTask;
                    if (event15 == null) {
                        CommonUtils.throwUninitializedProperty("mTask");
                        throw null;
                    }
                    textView2.setText(event15.getDescription());
                    MyMaterialSwitch allDaySwitch = taskActivity.getBinding().taskAllDay;
                    Event event16 = taskActivity.mTask;
                    if (event16 == null) {
                        CommonUtils.throwUninitializedProperty("mTask");
                        throw null;
                    }
                    allDaySwitch.setChecked(event16.isAllDay());
                    Event event17 = taskActivity.mTask;
                    if (event17 == null) {
                        CommonUtils.throwUninitializedProperty("mTask");
                        throw null;
                    }
                    // Runs after the switch is set, so the layout matches the task's all-day flag.
                    // The repeat interval is applied once it has been loaded.
                    taskActivity.toggleAllDay(event17.isAllDay());
                    taskActivity.setRepeatInterval(taskActivity.mRepeatInterval);
                }
                // This is checked with or without saved state. A duplicate keeps every loaded
                // field, drops its id and is titled as a new task.
                if (taskActivity.getIntent().getBooleanExtra("is_duplicate_intent", false)) {
                    Event event18 = taskActivity.mTask;
                    if (event18 == null) {
                        CommonUtils.throwUninitializedProperty("mTask");
                        throw null;
                    }
                    event18.setId(null);
                    taskActivity.getBinding().taskToolbar.setTitle(taskActivity.getString(R.string.new_task));
                }
            } else {
                taskActivity.mTask = new Event(null, 0L, 0L, null, null, null, 0, 0, 0, 0, 0, 0, 0, 0, 0L, null, null, null, null, 0,
                        0L, 0L, 0L, null, 0, 0, 0, 0, 0, 536870910, null);
                CalendarConfig backupState = ConfigProvider.getConfig(taskActivity);
                SharedPreferences sharedPreferences = backupState.prefs;
                // Stored reminder values are reused only when usePreviousReminders is on and the
                // value is at least -1; anything lower falls back to the defaults. Unset keys read
                // as 10, -1 and -1.
                taskActivity.mReminder1Minutes = (backupState.usePreviousReminders() && sharedPreferences.getInt("reminder_minutes", 10) >= -1) ? sharedPreferences.getInt("reminder_minutes", 10) : backupState.getDefaultReminder1();
                taskActivity.mReminder2Minutes = (backupState.usePreviousReminders() && sharedPreferences.getInt("reminder_minutes_2", -1) >= -1) ? sharedPreferences.getInt("reminder_minutes_2", -1) : backupState.getDefaultReminder2();
                taskActivity.mReminder3Minutes = (backupState.usePreviousReminders() && sharedPreferences.getInt("reminder_minutes_3", -1) >= -1) ? sharedPreferences.getInt("reminder_minutes_3", -1) : backupState.getDefaultReminder3();
                if (bundle == null) {
                    // A missing extra gives 0, which is the Unix epoch.
                    long longExtra = taskActivity.getIntent().getLongExtra("new_event_start_ts", 0L);
                    DateTimeZone zone = DateTimeZone.getDefault();
                    taskActivity.mTaskDateTime = new DateTime(longExtra * 1000, zone);
                    // Mode 5 shows the keyboard, and the title takes focus so a new task can be
                    // typed at once.
                    taskActivity.getWindow().setSoftInputMode(5);
                    taskActivity.getBinding().taskTitle.requestFocus();
                    taskActivity.getBinding().taskToolbar.setTitle(taskActivity.getString(R.string.new_task));
                    Event event19 = taskActivity.mTask;
                    if (event19 == null) {
                        CommonUtils.throwUninitializedProperty("mTask");
                        throw null;
                    }
                    DateTime dateTime = taskActivity.mTaskDateTime;
                    if (dateTime == null) {
                        CommonUtils.throwUninitializedProperty("mTaskDateTime");
                        throw null;
                    }
                    // A new task starts and ends at the same instant.
                    event19.setStartTS(MathUtils.toSeconds(dateTime));
                    DateTime dateTime2 = taskActivity.mTaskDateTime;
                    if (dateTime2 == null) {
                        CommonUtils.throwUninitializedProperty("mTaskDateTime");
                        throw null;
                    }
                    event19.setEndTS(MathUtils.toSeconds(dateTime2));
                    event19.setReminder1Minutes(taskActivity.mReminder1Minutes);
                    event19.setReminder1Type(taskActivity.mReminder1Type);
                    event19.setReminder2Minutes(taskActivity.mReminder2Minutes);
                    event19.setReminder2Type(taskActivity.mReminder2Type);
                    event19.setReminder3Minutes(taskActivity.mReminder3Minutes);
                    event19.setReminder3Type(taskActivity.mReminder3Type);
                    // Uses the calendar chosen above from the last-used or default id.
                    event19.setCalendarId(taskActivity.mCalendarId);
                }
            }
            TaskBinding taskBinding = taskActivity.getBinding();
            // Listeners are attached only after mTask and the fields above are set, because their
            // handlers act on that state.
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
            // setupViews runs before updateViews.
            taskActivity.setupViews();
            taskActivity.updateViews();
            // Like the field loading, these steps run only on a fresh start.
            if (bundle == null) {
                Notifier.post(new TaskActionRunnable(taskActivity, (byte) 3));
                TextView textView3 = taskActivity.getBinding().taskDate;
                DateTime dateTime3 = taskActivity.mTaskDateTime;
                if (dateTime3 == null) {
                    CommonUtils.throwUninitializedProperty("mTaskDateTime");
                    throw null;
                }
                textView3.setText(DayCodes.formatDate(taskActivity, dateTime3));
                taskActivity.updateTimeText();
                taskActivity.refreshReminders();
                taskActivity.getBinding().taskRepetition.setText(ConfigProvider.getRepetitionText(taskActivity, taskActivity.mRepeatInterval));
            }
        }
    }
}

/*
 * Edits one task, new or stored. onCreate runs a job through Notifier.post that reads the
 * calendars and, for a nonzero "event_id" extra, the stored event, then hands both to
 * TaskActivityInitTask with runOnUiThread, or finishes when that id finds no event. The m-prefixed
 * fields hold the values being edited: each setter writes its field and refreshes the matching
 * views, and isChanged compares the fields with mTask to decide whether leaving asks to save.
 * handleAccepted copies the fields into mTask, asks for notification permission when a reminder is
 * set, and storeTask writes the event; deletion and completion write both the events store and the
 * tasks database through TaskRepository.
 */
package org.fossify.calendar.activities;

import android.Manifest;
import android.app.TimePickerDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.fossify.calendar.R;
import org.fossify.calendar.models.CalendarEntity;
import org.fossify.calendar.models.Event;
import org.fossify.calendar.models.Task;
import org.fossify.commons.dialogs.ColorPickerDialog;
import org.joda.time.DateTime;

import unnamed.ActivityHelpersKt;
import unnamed.CommonUtils;
import unnamed.ConfigProvider;
import unnamed.CoroutineUtils;
import unnamed.DatePickerListener;
import unnamed.EventSaver;
import unnamed.MathUtils;
import unnamed.MultiLambda;
import unnamed.Notifier;
import unnamed.TaskActionRunnable;
import unnamed.TaskActivityCallback;
import unnamed.TaskActivityClickListener;
import unnamed.TaskActivityInitTask;
import unnamed.TaskBinding;
import unnamed.TaskDatabaseAction;
import unnamed.TaskRepository;
import unnamed.DayCodes;

/**
 * The task editor: a new task (at the "new_event_start_ts" extra) or the task of the "event_id"
 * extra at the occurrence of "event_occurrence_ts". TaskActivityInitTask fills it once the
 * calendars are read.
 */
public final class TaskActivity extends unnamed.CalendarActivity {
    public static final int INIT_MARKER = 0;
    /** Bit of a task's flags (in the tasks table for an occurrence) that marks it completed. */
    public static final int FLAG_TASK_COMPLETED = 8;

    /**
     * The calendar the task is saved to; isChanged compares it with mTask's calendar id, and
     * updateCalendar and getCalendarColor look it up.
     */
    public long mCalendarId;
    public Event mTask;
    /**
     * Occurrence being edited, in seconds; deleteTask(int) falls back to the task's start when it
     * is 0.
     */
    public long mTaskOccurrenceTS;
    public boolean mTaskCompleted;
    public boolean mIsNewTask = true;
    /**
     * Start in seconds as loaded; isChanged compares mTaskDateTime with it, and completion rows
     * and duplicates are keyed by it.
     */
    public long mOriginalStartTS;
    public DateTime mTaskDateTime;
    /**
     * -1 means no reminder; refreshReminders hides the second picker while the first is -1 and the
     * third while the second is -1.
     */
    public int mReminder1Minutes = -1;
    public int mReminder2Minutes = -1;
    public int mReminder3Minutes = -1;
    public int mReminder1Type;
    public int mReminder2Type;
    public int mReminder3Type;
    public int mRepeatInterval;
    /**
     * Encoded as setRepeatLimit describes; handleAccepted saves 0 instead when the task does not
     * repeat.
     */
    public long mRepeatLimit;
    /**
     * For weekly intervals a weekday bitmask, bit (day - 1) for Joda day 1 (Monday) to 7 (Sunday).
     */
    public int mRepeatRule;
    /**
     * 0 means no own colour, so the calendar's colour is shown.
     */
    public int mTaskColor;
    /** The reminder pickers offer minutes, not seconds. */
    public final boolean pickerFlag = false;
    public final DatePickerListener dateSetListener = new DatePickerListener(this, (byte) 1);
    /**
     * Only the hour and minute change; the date part of mTaskDateTime is kept.
     */
    public final TimePickerDialog.OnTimeSetListener timeSetListener = (view, hourOfDay, minute) -> {
        mTaskDateTime = mTaskDateTime.withHourOfDay(hourOfDay).withMinuteOfHour(minute);
        updateTimeText();
    };
    /**
     * Created on first use by getBinding, after setContentView has filled the content view.
     */
    private TaskBinding binding;
    /**
     * The callback waiting on the one outstanding notification permission request.
     */
    private Function1 permissionCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        TaskBinding taskBinding = getBinding();
        taskBinding.taskToolbar.inflateMenu(R.menu.menu_task);
        // The three handled items return true; any other item returns false so the toolbar handles
        // it.
        taskBinding.taskToolbar.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            if (id == R.id.save) {
                handleAccepted();
            } else if (id == R.id.delete) {
                deleteTask();
            } else if (id == R.id.duplicate) {
                duplicateTask();
            } else {
                return false;
            }
            return true;
        });
        taskBinding.taskToolbar.setNavigationOnClickListener(new TaskActivityClickListener(this, (byte) 0));
        taskBinding.toggleMarkComplete.setOnClickListener(new TaskActivityClickListener(this, (byte) 11));
        // 0 (also the value when the extra is absent) means a new task.
        long taskId = getIntent().getLongExtra("event_id", 0L);
        Notifier.post(() -> {
            ArrayList<CalendarEntity> calendars = ConfigProvider.getEventsDao(this).getCalendars();
            CalendarEntity lastUsed = null;
            for (CalendarEntity calendar : calendars) {
                // The loop keeps the last calendar whose id equals the last used one; lastUsed
                // stays null when none matches.
                if (calendar.getId() != null && calendar.getId() == ConfigProvider.getConfig(this).getLastUsedCalendarId()) {
                    lastUsed = calendar;
                }
            }
            Event task = taskId == 0L ? null : ConfigProvider.getEventsDao(this).getEventWithId(taskId);
            // A nonzero id with no stored event closes the editor; finish is posted to the UI
            // thread because this runs inside the posted job.
            if (taskId != 0L && task == null) {
                runOnUiThread(this::finish);
            } else {
                runOnUiThread(new TaskActivityInitTask(this, savedInstanceState, calendars, lastUsed, task));
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    public final TaskBinding getBinding() {
        if (binding == null) {
            binding = new TaskBinding(findViewById(android.R.id.content));
        }
        return binding;
    }

    /**
     * Delete, duplicate and the completion toggle apply only to a stored task, one whose id is not
     * null; mTask must be set first.
     */
    public final void setupViews() {
        getBinding().taskToolbar.getMenu().findItem(R.id.delete).setVisible(mTask.getId() != null);
        getBinding().taskToolbar.getMenu().findItem(R.id.duplicate).setVisible(mTask.getId() != null);
        getBinding().toggleMarkComplete.setVisibility(mTask.getId() != null ? View.VISIBLE : View.GONE);
    }

    /** Shows the completion state: the button's text and a struck-through title. */
    public final void updateViews() {
        getBinding().toggleMarkComplete.setText(mTaskCompleted ? R.string.mark_incomplete : R.string.mark_completed);
        int paintFlags = getBinding().taskTitle.getPaintFlags();
        // OR sets the strike-through bit and AND with its complement clears it, leaving the
        // title's other paint flags alone.
        getBinding().taskTitle.setPaintFlags(mTaskCompleted ? paintFlags | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
                : paintFlags & ~android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public final void toggleAllDay(boolean isAllDay) {
        getBinding().taskTime.setVisibility(isAllDay ? View.GONE : View.VISIBLE);
    }

    public final void updateTimeText() {
        // For 14:05 this shows "14:05" with the 24-hour setting, else "2:05 PM".
        getBinding().taskTime.setText(mTaskDateTime.toString(ConfigProvider.getConfig(this).getUse24HourFormat() ? "HH:mm" : "h:mm a"));
    }

    /** After the date changed: the texts that depend on it. */
    public final void refreshUi() {
        // Reapplying the current rule recomputes the rule row's text and visibility.
        setRepeatRule(mRepeatRule);
    }

    public final void refreshReminders() {
        getBinding().taskReminder1.setText(CommonUtils.getReminderLabel(this, mReminder1Minutes));
        getBinding().taskReminder2.setText(CommonUtils.getReminderLabel(this, mReminder2Minutes));
        getBinding().taskReminder3.setText(CommonUtils.getReminderLabel(this, mReminder3Minutes));
        // Each later picker appears only once the one before it holds a reminder.
        getBinding().taskReminder2.setVisibility(mReminder1Minutes == -1 ? View.GONE : View.VISIBLE);
        getBinding().taskReminder3.setVisibility(mReminder2Minutes == -1 ? View.GONE : View.VISIBLE);
    }

    /** The repetition (seconds between occurrences, 0 for none); the rule and limit rows show only for a repeating task. */
    public final void setRepeatInterval(int interval) {
        mRepeatInterval = interval;
        getBinding().taskRepetition.setText(ConfigProvider.getRepetitionText(this, interval));
        getBinding().taskRepetitionLimitHolder.setVisibility(interval == 0 ? View.GONE : View.VISIBLE);
        // An interval divisible by WEEK but not MONTH is weekly and preselects the task's own
        // weekday: a Wednesday (Joda day 3) gives 1 << 2 = 4; with no date yet, Monday's bit 1.
        if (interval % EventSaver.WEEK == 0 && interval != 0 && interval % EventSaver.MONTH != 0) {
            int day = mTaskDateTime == null ? 1 : mTaskDateTime.getDayOfWeek();
            setRepeatRule(1 << (day - 1));
        } else if (interval != 0 && (interval % EventSaver.MONTH == 0 || interval % EventSaver.YEAR == 0)) {
            setRepeatRule(EventSaver.REPEAT_SAME_DAY);
        } else {
            setRepeatRule(0);
        }
        // Refreshes the limit text for the kept limit after the holder's visibility changed.
        setRepeatLimit(mRepeatLimit);
    }

    public final void setRepeatRule(int rule) {
        mRepeatRule = rule;
        // The rule row shows only for nonzero weekly or monthly multiples.
        boolean shown = mRepeatInterval != 0 && (mRepeatInterval % EventSaver.WEEK == 0 || mRepeatInterval % EventSaver.MONTH == 0);
        getBinding().taskRepetitionRuleHolder.setVisibility(shown ? View.VISIBLE : View.GONE);
        getBinding().taskRepetitionRule.setText(ConfigProvider.getRepeatRuleText(this, mRepeatInterval, rule));
    }

    /** 0 repeats for ever, a timestamp repeats till then, a negative count that many times. */
    public final void setRepeatLimit(long limit) {
        mRepeatLimit = limit;
        // The stored timestamp is in seconds, hence * 1000 for DateTime; a limit of -5 picks the
        // plural for 5 and shows 5.
        getBinding().taskRepetitionLimit.setText(limit == 0L ? getString(R.string.forever)
                : limit < 0 ? getResources().getQuantityString(R.plurals.repeat_times_count, (int) -limit, -limit) : DayCodes.formatDate(this, new DateTime(limit * 1000L)));
    }

    public final String getMonthlyRepetitionText(int rule, boolean withPrefix) {
        return ConfigProvider.getRepeatRuleText(this, EventSaver.MONTH, rule);
    }

    public final String getYearlyRepetitionText(int rule, boolean withPrefix) {
        return ConfigProvider.getRepeatRuleText(this, EventSaver.YEAR, rule);
    }

    /** The task's day is the last of its weekday in the month. */
    public final boolean isLastWeekDayOfMonth() {
        // On the 25th of a 31-day month 25 + 7 = 32 > 31, so true; on the 24th, 31 is not > 31, so
        // false.
        return mTaskDateTime.getDayOfMonth() + 7 > mTaskDateTime.dayOfMonth().getMaximumValue();
    }

    public final boolean isLastDayOfMonth() {
        return mTaskDateTime.getDayOfMonth() == mTaskDateTime.dayOfMonth().getMaximumValue();
    }

    /** Reads the chosen calendar (off the main thread) and shows its title and colour. */
    public final void updateCalendar() {
        // The last calendar with the matching id wins; with none, the title is left as it was.
        CalendarEntity found = null;
        for (CalendarEntity calendar : ConfigProvider.getEventsDao(this).getCalendars()) {
            if (calendar.getId() != null && calendar.getId() == mCalendarId) {
                found = calendar;
            }
        }
        CalendarEntity calendar = found;
        runOnUiThread(() -> {
            if (calendar != null) {
                getBinding().taskCalendar.setText(calendar.getTitle());
            }
            // With no calendar found, 0 goes in, so only the task's own colour can show.
            updateColor(calendar == null ? 0 : calendar.getColor());
        });
    }

    /** The task's own colour, else its calendar's. */
    public final void updateColor(int calendarColor) {
        // A task colour of 0 falls back to the calendar colour.
        getBinding().taskColor.setBackgroundColor(mTaskColor != 0 ? mTaskColor : calendarColor);
    }

    /** Offers a colour for the task, starting at its own or its calendar's. */
    public final void pickColor(int calendarColor) {
        new ColorPickerDialog(this, mTaskColor != 0 ? mTaskColor : calendarColor, (ok, color) -> {
            // A cancelled picker leaves mTaskColor unchanged.
            if ((Boolean) ok) {
                mTaskColor = (Integer) color;
                updateColor(calendarColor);
            }
            return kotlin.Unit.INSTANCE;
        }, 0);
    }

    /** The calendar's colour, read on the calling thread. */
    public final int getCalendarColor() {
        // Returns 0 when no calendar has mCalendarId.
        for (CalendarEntity calendar : ConfigProvider.getEventsDao(this).getCalendars()) {
            if (calendar.getId() != null && calendar.getId() == mCalendarId) {
                return calendar.getColor();
            }
        }
        return 0;
    }

    /** Back: unsaved changes are offered for saving first. */
    public final void confirmThen(Function0 action) {
        // Without changes the action runs at once and no dialog appears.
        if (!isChanged()) {
            action.invoke();
            return;
        }
        // Both buttons hand their yes or no answer to this MultiLambda, which was built with the
        // pending action.
        MultiLambda answer = new MultiLambda(this, action, (byte) 12);
        new AlertDialog.Builder(this)
                .setMessage(R.string.save_before_closing)
                .setPositiveButton(R.string.yes, (dialog, which) -> answer.invoke(true))
                .setNegativeButton(R.string.no, (dialog, which) -> answer.invoke(false))
                .show();
    }

    private boolean isChanged() {
        // Before initialisation has set mTask and the date, nothing counts as changed.
        if (mTask == null || mTaskDateTime == null) {
            return false;
        }
        String title = getBinding().taskTitle.getText().toString();
        String description = getBinding().taskDescription.getText().toString();
        // Title and description are compared for every task, a missing value counting as empty;
        // date, calendar, reminders, colour and repetition are compared only for a stored task.
        return !title.equals(mTask.getTitle() == null ? "" : mTask.getTitle())
                || !description.equals(mTask.getDescription() == null ? "" : mTask.getDescription())
                || (mTask.getId() != null && (MathUtils.toSeconds(mTaskDateTime) != mOriginalStartTS || mCalendarId != mTask.getCalendarId()
                || mReminder1Minutes != mTask.getReminder1Minutes() || mReminder2Minutes != mTask.getReminder2Minutes()
                || mReminder3Minutes != mTask.getReminder3Minutes() || mReminder1Type != mTask.getReminder1Type()
                || mReminder2Type != mTask.getReminder2Type() || mReminder3Type != mTask.getReminder3Type() || mTaskColor != mTask.color
                || mRepeatInterval != mTask.getRepeatInterval() || mRepeatRule != mTask.repeatRule || mRepeatLimit != mTask.repeatLimit));
    }

    /** Runs callback with whether reminders may be posted, asking for the permission where it is needed. */
    public final void runWithCheck(Function1 callback) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (Android 13); below that, or
        // once granted, the callback runs at once with true.
        if (Build.VERSION.SDK_INT < 33 || checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            callback.invoke(true);
        } else {
            permissionCallback = callback;
            // Request code 1; the result handler below does not check the code and serves
            // whichever callback is pending.
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionCallback != null) {
            // Cleared before invoking, so a repeated result cannot run the same callback twice.
            Function1 callback = permissionCallback;
            permissionCallback = null;
            // An empty result array, as after an interrupted request, counts as denied.
            callback.invoke(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    /** Save: a task needs a title; a changed occurrence of a repeating task asks which occurrences change. */
    public final void handleAccepted() {
        // Trimmed, so a title of only spaces is refused, and the trimmed title is what gets saved.
        String title = getBinding().taskTitle.getText().toString().trim();
        if (title.isEmpty()) {
            Toast.makeText(this, R.string.title_empty, Toast.LENGTH_LONG).show();
            return;
        }
        // Read before mTask is overwritten below: only a stored task that already repeated asks
        // which occurrences change.
        boolean wasRepeating = mTask.getId() != null && mTask.getRepeatInterval() > 0;
        ConfigProvider.getConfig(this).setLastUsedCalendarId(mCalendarId);
        // An all-day task starts at local midnight, so 15:30 on a day becomes 00:00 of that day.
        long start = MathUtils.toSeconds(getBinding().taskAllDay.isChecked() ? mTaskDateTime.withTimeAtStartOfDay() : mTaskDateTime);
        Event task = mTask;
        task.title = title;
        task.description = getBinding().taskDescription.getText().toString();
        task.startTS = start;
        // A task has no duration; its end equals its start.
        task.endTS = start;
        task.setReminder1Minutes(mReminder1Minutes);
        task.setReminder2Minutes(mReminder2Minutes);
        task.setReminder3Minutes(mReminder3Minutes);
        task.setReminder1Type(mReminder1Type);
        task.setReminder2Type(mReminder2Type);
        task.setReminder3Type(mReminder3Type);
        task.repeatInterval = mRepeatInterval;
        task.repeatRule = mRepeatRule;
        task.repeatLimit = mRepeatInterval == 0 ? 0L : mRepeatLimit;
        // Bit 1 of the flags marks all-day; the other bits are kept.
        task.setFlags(getBinding().taskAllDay.isChecked() ? task.getFlags() | 1 : task.getFlags() & ~1);
        task.setCalendarId(mCalendarId);
        task.color = mTaskColor;
        task.type = 1;
        // The task is saved in the device's current time zone.
        task.timeZone = org.joda.time.DateTimeZone.getDefault().getID();
        task.setLastUpdated(System.currentTimeMillis());
        // The permission check is needed only when at least one reminder is set; otherwise the
        // save job is posted directly.
        if (mReminder1Minutes != -1 || mReminder2Minutes != -1 || mReminder3Minutes != -1) {
            runWithCheck(new unnamed.NotificationPermissionHandler(this, wasRepeating, (byte) 3));
        } else {
            Notifier.post(new unnamed.ActivityTask(this, wasRepeating, (byte) 3));
        }
    }

    /** Stores the task (off the main thread); a changed occurrence of a repeating task first asks which occurrences change. */
    public final void storeTask(boolean wasRepeating) {
        // The choice dialog must be built on the UI thread; the chosen index goes to
        // TaskActivityCallback.
        if (wasRepeating) {
            runOnUiThread(() -> showChoice(R.string.edit_repeating_event_title, new int[]{R.string.edit_repeating_event_one_only,
                    R.string.edit_repeating_event_this_and_future_occurences, R.string.edit_repeating_event_all_occurrences},
                    new TaskActivityCallback(this, (byte) 9)));
        } else {
            // A non-repeating or new task is written straight away, then the follow-up step runs.
            ConfigProvider.getEventsHelper(this).insertEvent(mTask, true, true);
            new TaskActionRunnable(this, (byte) 12).invoke();
        }
    }

    /** Saved: tells so and closes. */
    public final void onSaved() {
        runOnUiThread(() -> {
            Toast.makeText(this, R.string.task_saved, Toast.LENGTH_SHORT).show();
            finish();
        });
    }

    /** Delete: a repeating task asks whether this occurrence, this and the later ones, or all go. */
    public final void deleteTask() {
        // Only a repeating task offers the three-way choice.
        if (mTask.getRepeatInterval() > 0) {
            showChoice(R.string.delete_event_repeat_description, new int[]{R.string.delete_event_one_only,
                    R.string.delete_event_future, R.string.delete_event_all}, new TaskActivityCallback(this, (byte) 0));
        } else {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.delete_event_description)
                    .setPositiveButton(R.string.yes, (dialog, which) -> new TaskActivityCallback(this, (byte) 0).invoke(2))
                    .setNegativeButton(R.string.no, null)
                    .show();
        }
    }

    /** Deletes (off the main thread) the occurrence (0), this and the later ones (1), or the whole task (2), then closes. */
    public final void deleteTask(int choice) {
        long id = mTask.getId();
        // Without a specific occurrence, the task's own start counts as the occurrence.
        long occurrence = mTaskOccurrenceTS != 0L ? mTaskOccurrenceTS : mTask.getStartTS();
        TaskRepository tasks = ConfigProvider.getTaskRepository(this);
        if (choice == 0) {
            Event stored = ConfigProvider.getEventsDao(this).getEventWithId(id);
            // The occurrence's day code becomes a repetition exception, so that day is skipped
            // while the rest of the series stays.
            stored.addRepetitionException(DayCodes.getDayCodeFromTS(occurrence));
            ConfigProvider.getEventsDao(this).updateEvent(stored);
            CoroutineUtils.performBlocking(tasks.database, false, true, new TaskDatabaseAction(id, occurrence, (byte) 1));
        } else if (choice == 1) {
            // Passes the second before this occurrence along with the task id, and then removes
            // this occurrence onward from the tasks database.
            CoroutineUtils.performBlocking(tasks.database, false, true, new TaskDatabaseAction(occurrence - 1, id, (byte) 0));
            CoroutineUtils.performBlocking(tasks.database, false, true, new TaskDatabaseAction(id, occurrence, (byte) 3));
        } else {
            // Deleting the whole task removes the event and then the task's rows, passing 0 as the
            // occurrence.
            ArrayList<Long> ids = new ArrayList<>();
            ids.add(id);
            ConfigProvider.getEventsHelper(this).deleteEvents(ids, true, true);
            CoroutineUtils.performBlocking(tasks.database, false, true, new TaskDatabaseAction(id, 0L, (byte) 3));
        }
        // The job runs off the UI thread, so the toast and finish are posted back.
        runOnUiThread(() -> {
            Toast.makeText(this, R.string.task_deleted, Toast.LENGTH_SHORT).show();
            finish();
        });
    }

    /** Opens a copy of the task as a new one. */
    public final void duplicateTask() {
        android.content.Intent intent = new android.content.Intent(this, TaskActivity.class);
        // The new editor gets the same id and occurrence plus the duplicate flag; finish closes
        // this one.
        intent.putExtra("event_id", mTask.getId());
        intent.putExtra("event_occurrence_ts", mOriginalStartTS);
        intent.putExtra("is_duplicate_intent", true);
        startActivity(intent);
        finish();
    }

    /** Marks the shown occurrence completed, or open again, in the tasks table (off the main thread). */
    public final void toggleCompletion() {
        // The state is flipped first so the flags below follow the new state: flags 1 become 9
        // when completing, and 9 back to 1 when reopening.
        mTaskCompleted = !mTaskCompleted;
        TaskRepository tasks = ConfigProvider.getTaskRepository(this);
        long id = mTask.getId();
        // Reads the row stored for this occurrence; with none, the task's own flags are the
        // starting point.
        Task stored = (Task) CoroutineUtils.performBlocking(tasks.database, true, false, new TaskDatabaseAction(id, mOriginalStartTS, (byte) 2));
        int flags = stored != null ? stored.getFlags() : mTask.getFlags();
        flags = mTaskCompleted ? flags | FLAG_TASK_COMPLETED : flags & ~FLAG_TASK_COMPLETED;
        CoroutineUtils.performBlocking(tasks.database, false, true,
                new MultiLambda(tasks, new Task(stored == null ? null : stored.getId(), id, mOriginalStartTS, flags), (byte) 13));
        // The views and the toast are updated on the UI thread, after the write has finished.
        runOnUiThread(() -> {
            updateViews();
            Toast.makeText(this, mTaskCompleted ? R.string.task_completed : R.string.task_not_completed, Toast.LENGTH_SHORT).show();
        });
    }

    /** A list of choices under a title; OK hands the chosen index to callback. */
    private void showChoice(int titleId, int[] itemIds, Function1 callback) {
        String[] items = new String[itemIds.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = getString(itemIds[i]);
        }
        // A one-element array so the item listener can store the pick; it starts at 0, so OK
        // without a tap chooses the first item, and Cancel calls nothing.
        int[] chosen = {0};
        new AlertDialog.Builder(this)
                .setTitle(titleId)
                .setSingleChoiceItems(items, 0, (dialog, which) -> chosen[0] = which)
                .setPositiveButton(R.string.ok, (dialog, which) -> callback.invoke(chosen[0]))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}

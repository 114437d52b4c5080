/*
 * Runs on the receiver's thread: finds the task by the intent's id, reads any stored row for the
 * occurrence, writes it back completed, then clears the notification, reschedules and refreshes
 * widgets. Both database calls block until done.
 */
package org.fossify.calendar.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.fossify.calendar.activities.TaskActivity;
import org.fossify.calendar.models.Event;
import org.fossify.calendar.models.Task;

import unnamed.ConfigProvider;
import unnamed.CoroutineUtils;
import unnamed.MultiLambda;
import unnamed.Reminders;
import unnamed.TaskDatabaseAction;
import unnamed.TaskRepository;

/**
 * The "Mark completed" action of a task's reminder: the occurrence is stored completed in the
 * tasks table, its notification goes, and the task's next reminder is set.
 */
public final class MarkCompletedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing id extra gives -1, which skips the lookup and ends the receiver.
        long id = intent.getLongExtra(Reminders.EVENT_ID, -1L);
        Event task = id == -1L ? null : ConfigProvider.getEventsDao(context).getEventWithId(id);
        if (task == null) {
            return;
        }
        // Without an occurrence extra, the task's own start is taken as the occurrence.
        long occurrenceTS = intent.getLongExtra(Reminders.EVENT_OCCURRENCE_TS, task.startTS);
        TaskRepository tasks = ConfigProvider.getTaskRepository(context);
        Task stored = (Task) CoroutineUtils.performBlocking(tasks.database, true, false, new TaskDatabaseAction(id, occurrenceTS, (byte) 2));
        // OR-ing the bit keeps every other flag, and a repeated tap leaves the flags unchanged.
        int flags = (stored != null ? stored.getFlags() : task.flags) | TaskActivity.FLAG_TASK_COMPLETED;
        // The stored row's id is reused so the occurrence keeps one row; the id is null when no
        // row was stored.
        CoroutineUtils.performBlocking(tasks.database, false, true,
                new MultiLambda(tasks, new Task(stored == null ? null : stored.getId(), id, occurrenceTS, flags), (byte) 13));
        Reminders.cancelNotification(context, id);
        Reminders.scheduleNextEventReminder(context, task, false);
        ConfigProvider.updateWidgets(context, false);
    }
}

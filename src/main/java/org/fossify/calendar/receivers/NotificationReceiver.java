package org.fossify.calendar.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.fossify.calendar.models.Event;

import unnamed.ConfigProvider;
import unnamed.EventsDao;
import unnamed.CoroutineUtils;
import unnamed.EventSaver;
import unnamed.RemindableEventLoader;
import unnamed.Reminders;

/**
 * The alarm of a reminder: shows the notification of the event's occurrence (unless the event is
 * gone, the occurrence no longer is one, or the task occurrence is completed), then sets the
 * alarm of the event's next reminder.
 */
public final class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        long id = intent.getLongExtra(Reminders.EVENT_ID, -1L);
        if (id == -1L) {
            return;
        }
        EventsDao dao = ConfigProvider.getEventsDao(context);
        Event event = (Event) CoroutineUtils.performBlocking(dao.database, true, false, new RemindableEventLoader(id, dao, (byte) 0));
        if (event == null || event.getReminders().isEmpty()) {
            return;
        }
        long occurrenceTS = intent.getLongExtra(Reminders.EVENT_OCCURRENCE_TS, event.startTS);
        Event occurrence = null;
        for (Event candidate : EventSaver.getOccurrences(event, occurrenceTS, occurrenceTS)) {
            if (candidate.startTS == occurrenceTS) {
                occurrence = candidate;
            }
        }
        if (occurrence != null && !Reminders.isCompleted(context, occurrence)) {
            Reminders.notifyEvent(context, occurrence);
        }
        long now = System.currentTimeMillis() / 1000L;
        Reminders.scheduleNextEventReminder(context, event, Math.max(now, intent.getLongExtra(Reminders.REMINDER_TS, now)));
    }
}

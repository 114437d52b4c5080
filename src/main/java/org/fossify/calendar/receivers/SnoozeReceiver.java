package org.fossify.calendar.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ConfigProvider;
import unnamed.Reminders;

/** The snooze action of a reminder: the notification goes and comes again after the set snooze time. */
public final class SnoozeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        long id = intent.getLongExtra(Reminders.EVENT_ID, -1L);
        if (id != -1L) {
            Reminders.snoozeEvent(context, id, intent.getLongExtra(Reminders.EVENT_OCCURRENCE_TS, 0L),
                    ConfigProvider.getConfig(context).getSnoozeTime());
        }
    }
}

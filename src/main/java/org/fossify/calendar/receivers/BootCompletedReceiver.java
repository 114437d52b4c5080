package org.fossify.calendar.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.Reminders;

/** After a reboot, or a change of the time or time zone, the alarms of every reminder ahead are set again. */
public final class BootCompletedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Reminders.scheduleAllEvents(context);
    }
}

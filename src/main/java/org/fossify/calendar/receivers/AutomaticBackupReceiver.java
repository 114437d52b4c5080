package org.fossify.calendar.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.BackgroundAction;
import unnamed.Notifier;

/**
 * The alarm of an automatic backup: writes the backup file (BackgroundAction 2) off the main
 * thread, which also sets the next alarm.
 */
public final class AutomaticBackupReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Notifier.post(new BackgroundAction(context.getApplicationContext(), (byte) 2));
    }
}

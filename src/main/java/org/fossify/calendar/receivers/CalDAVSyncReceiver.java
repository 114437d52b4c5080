package org.fossify.calendar.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

import unnamed.CalendarSyncHelper;
import unnamed.ConfigProvider;
import unnamed.Notifier;

/**
 * The device's calendars changed (the provider's PROVIDER_CHANGED broadcast): while CalDAV sync is
 * on, the synced calendars' changes are read in the background.
 */
public final class CalDAVSyncReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Context app = context.getApplicationContext();
        if (!ConfigProvider.getConfig(app).getCaldavSync()) {
            return;
        }
        PendingResult result = goAsync();
        Notifier.post(() -> {
            try {
                new CalendarSyncHelper(app, (byte) 14).syncCalDavCalendars(false, false, () -> Unit.INSTANCE);
            } finally {
                result.finish();
            }
            return Unit.INSTANCE;
        });
    }
}

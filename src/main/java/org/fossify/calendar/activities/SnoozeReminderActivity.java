package org.fossify.calendar.activities;

import android.app.Activity;
import android.os.Bundle;

import kotlin.Unit;

import unnamed.ActivityDialogs;
import unnamed.ConfigProvider;
import unnamed.Reminders;

/**
 * The snooze action of a reminder when the settings ask for the snooze time each time: a list of
 * times, the set snooze time checked; the chosen one snoozes the reminder.
 */
public final class SnoozeReminderActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long id = getIntent().getLongExtra(Reminders.EVENT_ID, -1L);
        long occurrenceTS = getIntent().getLongExtra(Reminders.EVENT_OCCURRENCE_TS, 0L);
        ActivityDialogs.showPickMinutesDialog(this, ConfigProvider.getConfig(this).getSnoozeTime(), true, () -> {
            finish();
            return Unit.INSTANCE;
        }, seconds -> {
            // The dialog hands back seconds; at least a minute.
            Reminders.snoozeEvent(this, id, occurrenceTS, Math.max(1, ((Number) seconds).intValue() / 60));
            finish();
            return Unit.INSTANCE;
        }, 0);
    }
}

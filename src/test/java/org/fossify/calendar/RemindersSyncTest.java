package org.fossify.calendar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.File;
import java.util.List;

import org.fossify.calendar.activities.EventActivity;
import org.fossify.calendar.activities.MainActivity;
import org.fossify.calendar.models.Event;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Imports set reminders and refresh the widget; an edited synced event is updated in the device's calendar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemindersSyncTest {
    @Test
    public void importedHolidaysReachTheWidget() throws Exception {
        int widgetId = WidgetTest.addWidget("click:period_picker_holder", "click:1 year", "click:config_save");
        assertTrue(WidgetTest.rows(widgetId).isEmpty());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.runStep(main, "menu:manage_holidays");
        Start.runStep(main, "click:Germany");
        Start.runStep(main, "click:OK");
        Start.settle();
        assertTrue(WidgetTest.rows(widgetId).contains("German Unity Day | All day"));
    }

    @Test
    public void importedAlarmSetsAnAlarm() throws Exception {
        long start = ReminderTest.inHours(3);
        File ics = ImportExportTest.write("alarm.ics", "BEGIN:VCALENDAR", "VERSION:2.0", "BEGIN:VEVENT", "UID:dentist-2", "SUMMARY:Dentist",
                "DTSTART:" + ImportExportTest.time(new DateTime(start * 1000L).withZone(org.joda.time.DateTimeZone.UTC)) + "Z",
                "BEGIN:VALARM", "ACTION:DISPLAY", "TRIGGER:-PT30M", "END:VALARM", "END:VEVENT", "END:VCALENDAR");
        ImportExportTest importing = new ImportExportTest();
        org.fossify.calendar.activities.SettingsActivity settings = importing.openSettings();
        Start.runStep(settings, "click:Import events");
        Start.runStep(settings, "pick:" + ics.getAbsolutePath());
        Start.runStep(settings, "click:OK");
        Start.settle();
        assertEquals((start - 1800L) * 1000L, ReminderTest.alarms().peekNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void editedSyncedEventStaysOneEvent() throws Exception {
        DeviceCalendars.register();
        long calendar = DeviceCalendars.addCalendar("Work", MainActivityTest.EVENT_COLOR);
        DeviceCalendars.addEvent(calendar, "Standup", new DateTime().plusDays(1).withTime(9, 0, 0, 0), null, MainActivityTest.EVENT_COLOR);
        SyncTest.chooseInSettings("Work (local)", 1);
        Event event = SyncTest.stored().get(0);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EventActivity.class).putExtra("event_id", event.getId())
                .putExtra("event_occurrence_ts", event.getStartTS());
        EventActivity edit = Robolectric.buildActivity(EventActivity.class, open).setup().get();
        Start.settle();
        Start.runStep(edit, "type:event_title=Standup moved");
        Start.runStep(edit, "menu:save");
        SyncTest.waitFor(() -> SyncTest.providerTitles().equals(List.of("Standup moved")));
    }
}

/*
 * Covers paths whose result lands outside the event store: a holiday import refreshing a
 * home-screen widget's rows, an .ics VALARM becoming a scheduled alarm, an edit of a synced event
 * written back to the device calendar provider, and views following several stored settings. Setup
 * and checks go through helpers in other test classes: WidgetTest, ImportExportTest,
 * DeviceCalendars, SyncTest and ReminderTest.
 */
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
        // The widget is set to a one-year period before any events exist, so its rows start empty.
        int widgetId = WidgetTest.addWidget("click:period_picker_holder", "click:1 year", "click:config_save");
        assertTrue(WidgetTest.rows(widgetId).isEmpty());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.runStep(main, "menu:manage_holidays");
        Start.runStep(main, "click:Germany");
        Start.runStep(main, "click:OK");
        Start.settle();
        // After importing Germany's holidays, the widget shows an all-day row without being
        // reconfigured.
        assertTrue(WidgetTest.rows(widgetId).contains("German Unity Day | All day"));
    }

    @Test
    public void importedAlarmSetsAnAlarm() throws Exception {
        long start = ReminderTest.inHours(3);
        // DTSTART is written in UTC with a Z suffix, so it parses to the same instant. TRIGGER
        // -PT30M is 30 minutes before the start, hence the expected start - 1800 s.
        File ics = ImportExportTest.write("alarm.ics", "BEGIN:VCALENDAR", "VERSION:2.0", "BEGIN:VEVENT", "UID:dentist-2", "SUMMARY:Dentist",
                "DTSTART:" + ImportExportTest.time(new DateTime(start * 1000L).withZone(org.joda.time.DateTimeZone.UTC)) + "Z",
                "BEGIN:VALARM", "ACTION:DISPLAY", "TRIGGER:-PT30M", "END:VALARM", "END:VEVENT", "END:VCALENDAR");
        // openSettings is an instance method, so an ImportExportTest instance is made just to
        // reach it.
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
        // Registers the device calendar provider used here, adds a Work calendar with Standup
        // tomorrow at 09:00, then selects that calendar in settings so the event is brought into
        // the app.
        DeviceCalendars.register();
        long calendar = DeviceCalendars.addCalendar("Work", MainActivityTest.EVENT_COLOR);
        DeviceCalendars.addEvent(calendar, "Standup", new DateTime().plusDays(1).withTime(9, 0, 0, 0), null, MainActivityTest.EVENT_COLOR);
        SyncTest.chooseInSettings("Work (local)", 1);
        Event event = SyncTest.stored().get(0);
        // Opens the stored event's own occurrence, using its start as the occurrence timestamp.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EventActivity.class).putExtra("event_id", event.getId())
                .putExtra("event_occurrence_ts", event.getStartTS());
        EventActivity edit = Robolectric.buildActivity(EventActivity.class, open).setup().get();
        Start.settle();
        Start.runStep(edit, "type:event_title=Standup moved");
        Start.runStep(edit, "menu:save");
        // Waits until the provider holds exactly one event, titled "Standup moved": the edit
        // updated the existing row instead of adding a second one.
        SyncTest.waitFor(() -> SyncTest.providerTitles().equals(List.of("Standup moved")));
    }

    @Test
    public void viewsFollowTheirSettings() throws Exception {
        DateTime today = new DateTime().withTimeAtStartOfDay();
        MainActivityTest.storeEvent("Late", today.plusDays(1).withTime(23, 30, 0, 0));
        // Milk is a task (type 1) today at 10:00 with no reminder (-1), and flag 8 marks it
        // completed.
        Event milk = ReminderTest.event("Milk", today.plusHours(10).getMillis() / 1000L, -1, 0, 1);
        milk.flags = 8;
        unnamed.ConfigProvider.getEventsHelper(RuntimeEnvironment.getApplication()).insertEvent(milk, false, false);
        // Weekly view of three days that starts on the current day, with the first day of the week
        // derived from today. It also sets sync with pull to refresh, font size 3 and 12-hour
        // times, all before launch.
        unnamed.ConfigProvider.getConfig(RuntimeEnvironment.getApplication()).prefs.edit().putInt("view", unnamed.CalendarConfig.WEEKLY_VIEW)
                .putInt("first_day_of_week", today.getDayOfWeek() % 7 + 1).putBoolean("start_week_with_current_day", true)
                .putInt("weekly_view_days", 3).putBoolean("caldav_sync", true).putBoolean("pull_to_refresh", true)
                .putInt("font_size", 3).putBoolean("use_24_hour_format", false).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.settle();
        unnamed.WeekPagerFragment weeks = (unnamed.WeekPagerFragment) main.currentFragment;
        unnamed.CalendarFragment page = weeks.pages.get(weeks.viewPager.getCurrentItem());
        android.view.ViewGroup letters = page.getView().findViewById(R.id.week_letters_holder);
        // Three day letters, the first ending in today's day of month.
        assertEquals(3, letters.getChildCount());
        assertTrue(((android.widget.TextView) letters.getChildAt(0)).getText().toString().endsWith("\n" + today.getDayOfMonth()));
        List<String> blocks = new java.util.ArrayList<>();
        for (int i = 0; i < page.eventsView.getChildCount(); i++) {
            android.widget.TextView block = (android.widget.TextView) page.eventsView.getChildAt(i);
            // Records each block as text, the second value of its int[] tag, and its alpha.
            blocks.add(block.getText() + "@" + ((int[]) block.getTag())[1] + "/" + block.getAlpha());
        }
        // Late from 23:30 to 00:30 crosses midnight and shows as two blocks. The completed Milk is
        // drawn at half alpha. Sorting makes the check independent of child order.
        assertEquals(List.of("Late@0/1.0", "Late@0/1.0", "Milk@600/0.5"), blocks.stream().sorted().toList());
        // With caldav_sync and pull_to_refresh on, swipe-to-refresh is enabled.
        assertTrue(main.<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>findViewById(R.id.swipe_refresh_layout).isEnabled());

        unnamed.ConfigProvider.getConfig(main).setStoredView(unnamed.CalendarConfig.EVENTS_LIST_VIEW);
        // Switches the stored view to the event list and rebuilds the pager without relaunching.
        main.updateViewPager();
        Start.settle();
        android.widget.TextView title = (android.widget.TextView) Start.find(main.getWindow().getDecorView(), main, "Milk");
        // Font size 3 makes list titles use extra_big_text_size.
        assertEquals(main.getResources().getDimension(R.dimen.extra_big_text_size), title.getTextSize(), 0f);

        int widgetId = WidgetTest.addWidget("click:config_save");
        // With use_24_hour_format off, the widget shows Late's hour as 11:30 PM – 12:30 AM across
        // midnight.
        assertTrue(WidgetTest.rows(widgetId).contains("Late | 11:30 PM – 12:30 AM"));
    }
}

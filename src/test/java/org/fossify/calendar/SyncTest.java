/*
 * Exercises two-way sync between the app's event store and the device calendar provider under
 * Robolectric. Each test seeds the provider through DeviceCalendars and opts the "Work" calendar
 * into sync through the settings screen. It then checks what the app stores, which month-grid
 * cells show events, and which rows the provider holds. The setup step creates the calendar whose
 * provider id every test reuses. Helpers poll until background sync lands, and they read titles
 * both from the app's DAO and from the provider in row-id order, so assertions on provider order
 * follow insertion order.
 */
package org.fossify.calendar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Looper;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;

import org.fossify.calendar.activities.MainActivity;
import org.fossify.calendar.activities.SettingsActivity;
import org.fossify.calendar.jobs.CalDAVUpdateListener;
import org.fossify.calendar.models.Event;
import org.fossify.calendar.receivers.CalDAVSyncReceiver;
import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ConfigProvider;
import unnamed.EventSaver;

/** Sync with the device's calendars (the provider stand-in), chosen in settings as a user chooses them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SyncTest {
    /**
     * First day of the current month at midnight; tests place events at day offsets from it, and
     * days() turns those offsets into grid cells.
     */
    final DateTime month = new DateTime().withDayOfMonth(1).withTimeAtStartOfDay();
    /**
     * Provider row id of the "Work" calendar created before each test; tests also cast it to int
     * to look up the app's own calendar for it.
     */
    long calendar;

    @Before
    public void deviceCalendars() {
        // The provider has to be registered before addCalendar can write the calendar row into it.
        DeviceCalendars.register();
        calendar = DeviceCalendars.addCalendar("Work", MainActivityTest.EVENT_COLOR);
        // Grants the notification permission to the application so code that posts notifications
        // runs as if the user had allowed it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Checks the condition before each sleep, so a condition that already holds returns at once.
     * Otherwise it retries up to 100 times at 50 ms (about 5 s), idling the main looper each pass
     * so posted callbacks run, then fails through assertTrue.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    static List<Event> stored() {
        // Only one-time events come back here, over bounds from 0 to Long.MAX_VALUE / 2 so every
        // stored one is included; repeating events need the separate query in storedTitles.
        return ConfigProvider.getEventsDao(RuntimeEnvironment.getApplication()).getOneTimeEventsFromTo(Long.MAX_VALUE / 2, 0L);
    }

    /**
     * One-time titles come first, followed by repeating ones from every calendar id the DAO knows,
     * so a synced series such as "Gym" is counted too.
     */
    static List<String> storedTitles() {
        List<String> titles = new ArrayList<>();
        for (Event event : stored()) titles.add(event.getTitle());
        for (Event event : ConfigProvider.getEventsDao(RuntimeEnvironment.getApplication()).getRepeatableEventsWithTypes(Long.MAX_VALUE / 2,
                new ArrayList<>(ConfigProvider.getEventsDao(RuntimeEnvironment.getApplication()).getCalendars().stream().map(c -> c.getId()).toList()))) {
            titles.add(event.getTitle());
        }
        return titles;
    }

    /** Settings' CalDAV sync row, the calendar ticked, OK; returns the settings screen. */
    static SettingsActivity chooseInSettings(String title, int events) throws Exception {
        // The clicks open the CalDAV sync row, tick the named calendar and confirm. The method
        // then waits until at least `events` titles are stored; with 0 it returns right after the
        // clicks.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Start.settle();
        Start.runStep(settings, "click:CalDAV sync");
        Start.runStep(settings, "click:" + title);
        Start.runStep(settings, "click:OK");
        waitFor(() -> storedTitles().size() >= events);
        return settings;
    }

    /**
     * Adds the grid's first-day offset to each day index; with an offset of 3, days(2, 11) gives
     * {5, 14}. The TreeSet keeps the cells sorted, and Set equality ignores the implementation.
     */
    Set<Integer> days(int... dayIndexes) {
        int offset = ConfigProvider.getFirstDayOffset(RuntimeEnvironment.getApplication(), month);
        Set<Integer> cells = new TreeSet<>();
        for (int day : dayIndexes) cells.add(offset + day);
        return cells;
    }

    static List<String> providerTitles() {
        List<String> titles = new ArrayList<>();
        // Rows are sorted by "_id", so titles come back in the order the provider inserted them.
        try (Cursor cursor = DeviceCalendars.resolver().query(CalendarContract.Events.CONTENT_URI, new String[]{"title"}, null, null, "_id")) {
            while (cursor.moveToNext()) titles.add(cursor.getString(0));
        }
        return titles;
    }

    @Test
    public void chosenCalendarIsShownWrittenBackAndRefreshed() throws Exception {
        // The provider id is kept so the test can later move this event directly in the provider.
        long standup = DeviceCalendars.addEvent(calendar, "Standup", month.plusDays(2).plusHours(9), null, MainActivityTest.EVENT_COLOR);
        DeviceCalendars.addEvent(calendar, "Review", month.plusDays(11).plusHours(14), null, MainActivityTest.EVENT_COLOR);
        // Waits until both seeded events have been copied into the app before the month view is
        // built.
        chooseInSettings("Work (local)", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.settle();
        // Cells for day offsets 2 and 11 match the Standup and Review start days.
        assertEquals(days(2, 11), MainActivityTest.cellsWithEvents(main));

        // A new event saved in the synced calendar (as the editor saves it) is written to the device's calendar.
        long local = ConfigProvider.getEventsHelper(main).getCalendarWithId((int) calendar).getId();
        // Noon on day offset 6; the Event constructor takes seconds, hence the division of the
        // Joda milliseconds by 1000.
        DateTime noon = month.plusDays(6).plusHours(12);
        // `local` is the app's id for the synced calendar, and the source string "Caldav-" plus
        // the provider id ties the new event to that provider calendar.
        Event lunch = new Event(null, noon.getMillis() / 1000L, noon.plusHours(1).getMillis() / 1000L, "Lunch", "", "", -1, -1, -1, 0, 0, 0,
                0, 0, 0L, new ArrayList(), new ArrayList(), "", noon.getZone().getID(), 0, local, 0L, 0L, "Caldav-" + calendar, 0, 0, 0, 0, 1);
        ConfigProvider.getEventsHelper(main).insertEvent(lunch, true, false);
        waitFor(() -> providerTitles().contains("Lunch"));
        // Lunch is appended after the two seeded rows, which shows it became a new provider row.
        assertEquals(List.of("Standup", "Review", "Lunch"), providerTitles());

        // The device's calendar moves the standup; the main menu's refresh shows it.
        ContentValues moved = new ContentValues();
        // The provider's dtstart and dtend are in milliseconds, unlike the app's seconds; together
        // they move Standup to day offset 4, 09:00 to 10:00.
        moved.put("dtstart", month.plusDays(4).plusHours(9).getMillis());
        moved.put("dtend", month.plusDays(4).plusHours(10).getMillis());
        DeviceCalendars.resolver().update(android.content.ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, standup), moved, null, null);
        // The app is not told about the direct provider update, so the menu refresh is what pulls
        // the change in.
        Start.runStep(main, "menu:refresh_caldav_calendars");
        Start.settle();
        assertEquals(days(4, 6, 11), MainActivityTest.cellsWithEvents(main));
        // Still three stored events, so the moved Standup replaced its old copy instead of being
        // added again.
        assertEquals(3, stored().size());
    }

    @Test
    public void importedEventReachesTheProvider() throws Exception {
        // Zero expected events means the helper does not wait, because the provider calendar
        // starts empty.
        SettingsActivity settings = chooseInSettings("Work (local)", 0);
        // a weekly series from Monday 7 December, and under its UID its second Monday changed
        java.io.File ics = ImportExportTest.write("garden.ics", "BEGIN:VCALENDAR", "BEGIN:VEVENT", "UID:rose-1", "SUMMARY:Prune roses",
                "DTSTART:20261210T100000Z", "DTEND:20261210T110000Z", "END:VEVENT", "BEGIN:VEVENT", "UID:water-1", "SUMMARY:Water",
                "DTSTART:20261207T090000", "DTEND:20261207T100000", "RRULE:FREQ=WEEKLY;COUNT=4", "END:VEVENT", "BEGIN:VEVENT", "UID:water-1",
                "SUMMARY:Water late", "RECURRENCE-ID:20261214T090000", "DTSTART:20261214T150000", "DTEND:20261214T160000", "END:VEVENT", "END:VCALENDAR");
        long local = ConfigProvider.getEventsHelper(settings).getCalendarWithId((int) calendar).getId();
        // Imports straight into the app's copy of the synced calendar, which should push the rows
        // on to the provider.
        assertEquals(unnamed.ImportResult.IMPORT_OK, new unnamed.IcsImporter(settings).importEvents(ics.getAbsolutePath(), local, false));
        List<String> titles = List.of("Prune roses", "Water", "Water late");
        // Three provider rows: the single event, the weekly series, and the changed occurrence as
        // its own row.
        assertEquals(titles, providerTitles());
        // The day of the changed occurrence; save() below queries it from midnight to one second
        // before the next midnight.
        DateTime monday = new DateTime(2026, 12, 14, 0, 0);
        List<String> shown = new ArrayList<>();
        new EventSaver(settings).save(monday.getMillis() / 1000L, monday.plusDays(1).getMillis() / 1000L - 1, -1L, false, "", events -> {
            for (Object event : (List) events) shown.add(((Event) event).getTitle());
            return kotlin.Unit.INSTANCE;
        });
        // Only "Water late" is shown that day, so the changed occurrence replaced the series'
        // normal instance.
        assertEquals(List.of("Water late"), shown);
        // the device's calendar holds the changed one as the series' exception
        try (Cursor cursor = DeviceCalendars.resolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{"_id", "original_id", "originalInstanceTime"}, null, null, "_id")) {
            // Position 1 is the second row by "_id", the "Water" series; the next row is the
            // changed occurrence, which must point to the series and to its original 09:00 start
            // in milliseconds.
            cursor.moveToPosition(1);
            long series = cursor.getLong(0);
            cursor.moveToNext();
            assertEquals(series, cursor.getLong(1));
            assertEquals(monday.plusHours(9).getMillis(), cursor.getLong(2));
        }
        // the same file again adds nothing
        assertEquals(unnamed.ImportResult.IMPORT_NOTHING_NEW, new unnamed.IcsImporter(settings).importEvents(ics.getAbsolutePath(), local, false));
        // The second import leaves the provider rows unchanged.
        assertEquals(titles, providerTitles());
    }

    @Test
    public void eventDeletedInTheProviderLeavesTheApp() throws Exception {
        // The id is kept so this row can be deleted behind the app's back.
        long gone = DeviceCalendars.addEvent(calendar, "Standup", month.plusDays(2).plusHours(9), null, MainActivityTest.EVENT_COLOR);
        DeviceCalendars.addEvent(calendar, "Review", month.plusDays(11).plusHours(14), null, MainActivityTest.EVENT_COLOR);
        chooseInSettings("Work (local)", 2);
        // Deleting in the provider alone does not change the app's store; the broadcast below has
        // to carry the change in.
        DeviceCalendars.resolver().delete(android.content.ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, gone), null, null);
        // The provider announces its change; CalDAVSyncReceiver reads it in. (Robolectric registers
        // the manifest's receivers by their actions only, so its data filter is registered here.)
        IntentFilter filter = new IntentFilter(Intent.ACTION_PROVIDER_CHANGED);
        filter.addDataScheme("content");
        filter.addDataAuthority(CalendarContract.AUTHORITY, null);
        RuntimeEnvironment.getApplication().registerReceiver(new CalDAVSyncReceiver(), filter);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PROVIDER_CHANGED, CalendarContract.CONTENT_URI));
        // Passes only when Review is the single stored title left, so Standup was removed and
        // nothing else was lost.
        waitFor(() -> storedTitles().equals(List.of("Review")));
    }

    @Test
    public void repeatingProviderEventRepeatsInTheApp() throws Exception {
        chooseInSettings("Work (local)", 0);
        // A daily series of three occurrences starting at 07:00 on day offset 2, added after sync
        // is already on, so only the update job can copy it in.
        DeviceCalendars.addEvent(calendar, "Gym", month.plusDays(2).plusHours(7), "FREQ=DAILY;COUNT=3", MainActivityTest.EVENT_COLOR);
        // The update job waits for the provider's change; the system starts it.
        assertTrue(CalDAVUpdateListener.isScheduled(RuntimeEnvironment.getApplication()));
        // Starts the job directly, as the system would after the provider change; the null job
        // parameters are enough for this path.
        Robolectric.setupService(CalDAVUpdateListener.class).onStartJob(null);
        waitFor(() -> storedTitles().contains("Gym"));
        // The series is looked up among repeating events of the app calendar mapped from the
        // provider id.
        Event gym = ConfigProvider.getEventsDao(RuntimeEnvironment.getApplication()).getRepeatableEventsWithTypes(Long.MAX_VALUE / 2,
                new ArrayList<>(List.of(ConfigProvider.getEventsHelper(RuntimeEnvironment.getApplication()).getCalendarWithId((int) calendar).getId()))).get(0);
        assertEquals(EventSaver.DAY, gym.getRepeatInterval());
        // The provider's COUNT=3 is stored as a repeat limit of -3.
        assertEquals(-3L, gym.getRepeatLimit());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.settle();
        // One cell for each of the three daily occurrences: day offsets 2, 3 and 4.
        assertEquals(days(2, 3, 4), MainActivityTest.cellsWithEvents(main));
        // Only the second occurrence changed (as the editor saves it): it reaches the device's calendar too.
        Event late = gym.copy();
        late.title = "Late gym";
        // The occurrence time is the series start plus one DAY, which picks the second occurrence.
        new unnamed.SaveEventTask(new EventSaver(main), late, gym.getStartTS() + EventSaver.DAY, true, () -> kotlin.Unit.INSTANCE).invoke();
        // The changed occurrence is added as a new provider row after the series.
        assertEquals(List.of("Gym", "Late gym"), providerTitles());
    }

    @Test
    public void turningSyncOffRemovesTheSyncedEvents() throws Exception {
        // Standup exists only in the provider, and Dentist only in the app, so after syncing the
        // two stored titles are one of each.
        DeviceCalendars.addEvent(calendar, "Standup", month.plusDays(2).plusHours(9), null, MainActivityTest.EVENT_COLOR);
        MainActivityTest.storeEvent("Dentist", month.plusDays(5).plusHours(10));
        SettingsActivity settings = chooseInSettings("Work (local)", 2);
        // A second click on the same row turns sync off.
        Start.runStep(settings, "click:CalDAV sync");
        // Only the local-only event may remain once the synced ones are removed.
        waitFor(() -> storedTitles().equals(List.of("Dentist")));
        assertFalse(settings.getBinding().switch5.isChecked());
        // The app's calendar for the provider id is gone as well.
        assertNull(ConfigProvider.getEventsHelper(settings).getCalendarWithId((int) calendar));
        // The provider keeps Standup, so turning sync off removes the app's copies only.
        assertEquals(List.of("Standup"), providerTitles());
    }
}

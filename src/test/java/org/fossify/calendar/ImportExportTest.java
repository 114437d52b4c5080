/*
 * Robolectric tests for .ics import and export. Some go through the settings screen, some call
 * IcsImporter and IcsExporter directly, and some run the scheduled backup into a plain folder or
 * into a granted storage tree. openSettings opens settings from the main screen's menu and keeps
 * mainController, so a test can bring the main screen back. write puts CRLF-joined calendar text
 * into the cache dir, allEvents reads calendar 1 from the DAO, and waitFor polls until an exported
 * file is complete. The tests check toasts, ImportResult values, importer counters, stored fields
 * and the written text. restoreZone puts back the default Joda zone after each test, because one
 * test changes it.
 */
package org.fossify.calendar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.fossify.calendar.activities.EventActivity;
import org.fossify.calendar.activities.MainActivity;
import org.fossify.calendar.activities.SettingsActivity;
import org.fossify.calendar.models.Attendee;
import org.fossify.calendar.models.Event;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ConfigProvider;
import unnamed.EventsDao;
import unnamed.IcsImporter;
import unnamed.DocumentUtils;
import unnamed.ImportResult;

/** Importing and exporting .ics files from the settings screen, and the automatic backups. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImportExportTest {
    /**
     * This color line is added to each VEVENT of the first import.
     */
    static final String COLOR = "X-EVENT-COLOR:#FF00AA00";
    /**
     * Set by openSettings and kept paused and stopped, so importedEventsShowInTheMonthView can
     * restart it after the import.
     */
    ActivityController<MainActivity> mainController;
    /**
     * Captured when the test instance is built, which is before any test body changes the default.
     */
    final DateTimeZone zone = DateTimeZone.getDefault();

    @After
    public void restoreZone() {
        DateTimeZone.setDefault(zone);
    }

    SettingsActivity openSettings() throws Exception {
        // Settings are reached the way a user reaches them: the intent MainActivity starts is
        // replayed into a newly built SettingsActivity.
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        Start.runStep(main, "menu:settings");
        // The main screen is paused and stopped, as the system does when another activity covers
        // it, so a later restart().start().resume() is a valid lifecycle.
        mainController.pause().stop();
        Intent started = shadowOf(main).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        Start.settle();
        return settings;
    }

    static File write(String name, String... lines) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Every line ends in CRLF, the last one included, as iCalendar text expects.
        Files.write(file.toPath(), (String.join("\r\n", lines) + "\r\n").getBytes(StandardCharsets.UTF_8));
        return file;
    }

    static String time(DateTime time) {
        // A local date-time with no zone suffix; callers add a TZID parameter or a trailing Z.
        return time.toString("yyyyMMdd'T'HHmmss");
    }

    static EventsDao dao() {
        return ConfigProvider.getEventsDao(RuntimeEnvironment.getApplication());
    }

    static List<Event> allEvents() {
        // Only calendar 1 is read, which is the id every import and insert in these tests uses.
        return dao().getEventsOfCalendars(List.of(1L));
    }

    static void waitFor(File file) throws Exception {
        // Tries up to 100 settles and stops once the file exists and holds END:VCALENDAR, so a
        // file read while it is still being written is simply read again.
        for (int i = 0; i < 100 && (!file.exists() || !Files.readString(file.toPath()).contains("END:VCALENDAR")); i++) {
            Start.settle();
        }
    }

    @Test
    public void importedEventsShowInTheMonthView() throws Exception {
        // Midnight on the 1st, so plusDays(n) lands on the month's day n+1, e.g. plusDays(2) is
        // the 3rd.
        DateTime month = new DateTime().withDayOfMonth(1).withTimeAtStartOfDay();
        String tz = DateTimeZone.getDefault().getID();
        // The dentist visit is on the 3rd; yoga repeats weekly three times from the 8th, and the
        // EXDATE removes the 15th, which leaves the 8th and the 22nd.
        File ics = write("two.ics", "BEGIN:VCALENDAR", "VERSION:2.0",
                "BEGIN:VEVENT", "UID:dentist-1", "SUMMARY:Dentist", COLOR,
                "DTSTART;TZID=" + tz + ":" + time(month.plusDays(2).plusHours(10)), "DTEND;TZID=" + tz + ":" + time(month.plusDays(2).plusHours(11)), "END:VEVENT",
                "BEGIN:VEVENT", "UID:yoga-1", "SUMMARY:Yoga", COLOR,
                "DTSTART;TZID=" + tz + ":" + time(month.plusDays(7).plusHours(18)), "DTEND;TZID=" + tz + ":" + time(month.plusDays(7).plusHours(19)),
                "RRULE:FREQ=WEEKLY;COUNT=3", "EXDATE;TZID=" + tz + ":" + time(month.plusDays(14).plusHours(18)), "END:VEVENT",
                "END:VCALENDAR");

        SettingsActivity settings = openSettings();
        Start.runStep(settings, "click:Import events");
        Start.runStep(settings, "pick:" + ics.getAbsolutePath());
        Start.runStep(settings, "click:OK");
        Start.settle();
        assertEquals("Events imported successfully", ShadowToast.getTextOfLatestToast());

        MainActivity main = mainController.restart().start().resume().get();
        // offset is the grid cell of the month's 1st, so a day d days after it sits in cell
        // offset+d; with offset 3 the expected cells are 5, 10 and 24.
        int offset = ConfigProvider.getFirstDayOffset(RuntimeEnvironment.getApplication(), month);
        Set<Integer> expected = new TreeSet<>(Set.of(offset + 2, offset + 7, offset + 21));
        Set<Integer> cells = new TreeSet<>();
        // The month view loads in the background, so the cells are read up to 20 times until they
        // match.
        for (int i = 0; i < 20 && !cells.equals(expected); i++) {
            Start.settle();
            cells = MainActivityTest.cellsWithEvents(main);
        }
        assertEquals(expected, cells);
    }

    @Test
    public void exportedEventsImportBackTheSame() throws Exception {
        // Seconds and millis are zeroed, so the exported timestamps can equal the stored ones
        // exactly.
        DateTime start = new DateTime().plusDays(3).withTime(9, 30, 0, 0);
        Attendee attendee = new Attendee();
        attendee.name = "Ann";
        attendee.email = "ann@example.com";
        attendee.status = 1;
        attendee.photoUri = "";
        // The title has a semicolon, the location a comma, the description a newline, and there is
        // also a repeat exception, an attendee and a time zone, so the export must escape and
        // carry each of them.
        Event meeting = new Event(null, start.getMillis() / 1000, start.plusHours(2).getMillis() / 1000, "Team; meeting", "Room 4, floor 2",
                "Agenda:\nbudget", 15, 60, -1, 0, 1, 0, 604800, 1 | 4, -5, new ArrayList(List.of(start.plusWeeks(1).toString("yyyyMMdd"))),
                new ArrayList(List.of(attendee)), "", "Europe/Paris", 0, 1L, 0L, 1700000000000L, "imported-ics", 1, 2, 0xFF336699, 0, 0);
        DateTime day = new DateTime().plusDays(5).withTimeAtStartOfDay();
        // Runs from midnight to one second before midnight two days later.
        Event holiday = new Event(null, day.getMillis() / 1000, day.plusDays(2).getMillis() / 1000 - 1, "Trip", "", "", -1, -1, -1, 0, 0, 0,
                0, 0, 0L, new ArrayList(), new ArrayList(), "", DateTimeZone.getDefault().getID(), 1, 1L, 0L, 1700000000000L, "imported-ics", 0, 0, 0, 0, 1);
        dao().insertEvent(meeting);
        dao().insertEvent(holiday);

        SettingsActivity settings = openSettings();
        Start.runStep(settings, "click:Export events");
        Start.runStep(settings, "click:OK");
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "export.ics");
        Start.runStep(settings, "pick:" + file.getAbsolutePath());
        waitFor(file);

        List<Event> before = allEvents();
        // The originals are deleted, so the import inserts both events again rather than matching
        // stored ones.
        dao().deleteEvents(List.of(meeting.id, holiday.id));
        assertEquals(ImportResult.IMPORT_OK, new IcsImporter(settings).importEvents(file.getAbsolutePath(), 1L, false));
        List<Event> after = allEvents();
        assertEquals(2, after.size());
        // This assumes both lists come back in the same order.
        for (int i = 0; i < 2; i++) {
            Event was = before.get(i);
            Event now = after.get(i);
            // the import id is the exported UID; every other field comes back unchanged
            was.id = now.id;
            was.importId = now.importId;
            assertEquals(was, now);
        }
    }

    @Test
    public void splitSeriesImportsBackBothParts() throws Exception {
        // Tomorrow at 09:00 UTC, written with a trailing Z so the times are read as UTC.
        DateTime start = new DateTime(DateTimeZone.UTC).plusDays(1).withTime(9, 0, 0, 0);
        File ics = write("yoga.ics", "BEGIN:VCALENDAR", "BEGIN:VEVENT", "UID:yoga-1", "SUMMARY:Yoga", "DTSTART:" + time(start) + "Z",
                "DTEND:" + time(start.plusHours(1)) + "Z", "RRULE:FREQ=WEEKLY;COUNT=6", "END:VEVENT", "END:VCALENDAR");
        new IcsImporter(RuntimeEnvironment.getApplication()).importEvents(ics.getAbsolutePath(), 1L, false);
        // Opens the third occurrence, two weeks after the first.
        EventActivity editor = EditorsTest.openOccurrence(allEvents().get(0), start.plusWeeks(2).getMillis() / 1000L);
        Start.runStep(editor, "type:event_title=Late yoga");
        Start.runStep(editor, "menu:save");
        // Choosing this and future occurrences splits the series: the earlier weeks keep the old
        // title, and the rest become a second event with the new one.
        Start.runStep(editor, "click:edit_repeating_event_this_and_future_occurences");
        Start.runStep(editor, "click:OK");

        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "split.ics");
        // The result callback returns null and is not used here.
        new unnamed.IcsExporter(RuntimeEnvironment.getApplication()).write(new java.io.FileOutputStream(out), allEvents(), false, result -> null);
        waitFor(out);
        // Every event is cleared, so the re-import starts from an empty calendar.
        dao().deleteEvents(allEvents().stream().map(event -> event.id).toList());
        new IcsImporter(RuntimeEnvironment.getApplication()).importEvents(out.getAbsolutePath(), 1L, false);
        // The original part comes back first and the split-off part second.
        assertEquals(List.of("Yoga", "Late yoga"), allEvents().stream().map(event -> event.title).toList());
    }

    @Test
    public void firedBackupWritesTheFileNamedByThePattern() throws Exception {
        // One stored event gives the backup a SUMMARY line to look for.
        MainActivityTest.storeEvent("Dentist", new DateTime().plusDays(1).withTime(10, 0, 0, 0));
        File folder = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "backups");
        // Created in advance, so the folder picker can list and select it.
        folder.mkdirs();
        SettingsActivity settings = openSettings();
        Start.runStep(settings, "click:Enable automatic backups");
        // the folder picker opens in Downloads (the default backup folder)
        Start.runStep(settings, "click:backup_events_folder");
        Start.runStep(settings, "click:backups");
        Start.runStep(settings, "click:OK");
        Start.runStep(settings, "type:backup_events_filename=calendar_%Y-%M-%D");
        Start.runStep(settings, "click:OK");
        // The binding's switch9 is expected to be checked once the dialogs are confirmed.
        assertTrue(settings.getBinding().switch9.isChecked());

        // The pattern's %Y, %M and %D become today's year, month and day, so the expected name is
        // calendar_ followed by yyyy-MM-dd.
        Start.runStep(settings, "alarm");
        File backup = new File(folder, "calendar_" + new DateTime().toString("yyyy-MM-dd") + ".ics");
        waitFor(backup);
        assertTrue(Files.readString(backup.toPath()).contains("SUMMARY:Dentist"));
    }

    /**
     * Steps are split on ";", so a single step cannot contain one.
     */
    static void runSteps(SettingsActivity settings, String steps) throws Exception {
        for (String step : steps.split(";")) {
            Start.runStep(settings, step);
        }
    }

    @Test
    public void grantedRemovableStorageTakesTheBackupThroughItsTree() throws Exception {
        MainActivityTest.storeEvent("Dentist", new DateTime().plusDays(1).withTime(10, 0, 0, 0));
        // A folder in the cache dir, which Start.sdCard presents as removable storage.
        File sdCard = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sdcard");
        Start.sdCard(sdCard.getPath());
        SettingsActivity settings = openSettings();
        // the picker's storage choice, a new folder there asks for the grant, the system's tree picker grants it
        runSteps(settings, "click:Enable automatic backups;click:backup_events_folder;click:/;click:SD card;click:Create new folder;"
                + "type:folder_name=Backups;click:OK;click:OK;pick:" + sdCard + ";click:OK;type:backup_events_filename=calendar_%Y-%M-%D;click:OK");
        // The new folder now counts as a SAF path, so the backup must go through the granted tree.
        assertTrue(DocumentUtils.isSafPath(settings, sdCard + "/Backups"));

        Start.runStep(settings, "alarm");
        File backup = new File(sdCard, "Backups/calendar_" + new DateTime().toString("yyyy-MM-dd") + ".ics");
        waitFor(backup);
        assertTrue(Files.readString(backup.toPath()).contains("SUMMARY:Dentist"));
    }

    @Test
    public void cancelledGrantKeepsTheBackupFolder() throws Exception {
        File sdCard = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sdcard");
        // The Old folder is created first so the picker can select it.
        assertTrue(new File(sdCard, "Old").mkdirs());
        Start.sdCard(sdCard.getPath());
        SettingsActivity settings = openSettings();
        Start.runStep(settings, "click:Enable automatic backups");
        // The folder field's text is captured before the picker changes anything.
        TextView folder = ShadowDialog.getLatestDialog().findViewById(R.id.backup_events_folder);
        String before = folder.getText().toString();
        runSteps(settings, "click:backup_events_folder;click:/;click:SD card;click:Old;click:OK");
        // Backing out of the grant leaves the field's text as it was, and no tree uri is stored
        // (an empty string is returned).
        Start.runStep(settings, "back");
        assertEquals(before, folder.getText().toString());
        assertEquals("", DocumentUtils.getTreeUri(settings, sdCard.getPath()));
    }

    @Test
    public void reimportUpdatesInsteadOfDoubling() throws Exception {
        // The same UID is imported three times: first it is new, then it is unchanged, and then it
        // comes with a later LAST-MODIFIED and a new summary and time.
        File first = write("a.ics", "BEGIN:VCALENDAR", "BEGIN:VEVENT", "UID:u1", "SUMMARY:Lunch", "LAST-MODIFIED:20260101T100000Z",
                "DTSTART:20261203T120000Z", "DTEND:20261203T130000Z", "END:VEVENT", "END:VCALENDAR");
        IcsImporter importer = new IcsImporter(RuntimeEnvironment.getApplication());
        assertEquals(ImportResult.IMPORT_OK, importer.importEvents(first.getAbsolutePath(), 1L, false));
        // A new importer is used, so the result has to come from what is stored in the database.
        assertEquals(ImportResult.IMPORT_NOTHING_NEW, new IcsImporter(RuntimeEnvironment.getApplication()).importEvents(first.getAbsolutePath(), 1L, false));
        File changed = write("b.ics", "BEGIN:VCALENDAR", "BEGIN:VEVENT", "UID:u1", "SUMMARY:Late lunch", "LAST-MODIFIED:20260102T100000Z",
                "DTSTART:20261203T130000Z", "DTEND:20261203T140000Z", "END:VEVENT", "END:VCALENDAR");
        // The change replaces the stored event instead of adding a second one.
        assertEquals(ImportResult.IMPORT_OK, new IcsImporter(RuntimeEnvironment.getApplication()).importEvents(changed.getAbsolutePath(), 1L, false));
        List<Event> events = allEvents();
        assertEquals(1, events.size());
        assertEquals("Late lunch", events.get(0).title);
    }

    @Test
    public void aBrokenEventIsReportedAndTheRestImported() throws Exception {
        // There are three components: a valid VEVENT, a VEVENT whose DTSTART does not parse, and a
        // VTODO marked completed.
        File ics = write("broken.ics", "BEGIN:VCALENDAR",
                "BEGIN:VEVENT", "UID:ok1", "SUMMARY:One", "DTSTART:20261203T120000Z", "END:VEVENT",
                "BEGIN:VEVENT", "UID:bad", "SUMMARY:Broken", "DTSTART:tomorrow", "END:VEVENT",
                "BEGIN:VTODO", "UID:ok2", "SUMMARY:Two", "DTSTART;VALUE=DATE:20261204", "STATUS:COMPLETED", "END:VTODO",
                "END:VCALENDAR");
        IcsImporter importer = new IcsImporter(RuntimeEnvironment.getApplication());
        // One failure among successes gives IMPORT_PARTIAL, and the counters split the items 2 to
        // 1.
        assertEquals(ImportResult.IMPORT_PARTIAL, importer.importEvents(ics.getAbsolutePath(), 1L, false));
        assertEquals(2, importer.eventsImported);
        assertEquals(1, importer.eventsFailed);
        List<Event> events = allEvents();
        assertEquals(2, events.size());
        // The second stored event is the VTODO, kept as a task with its completed status.
        assertTrue(events.get(1).isTask() && events.get(1).isTaskCompleted());
    }

    @Test
    public void allDayAndTimeZonedEventsKeepTheirDays() throws Exception {
        // A device zone far from Tokyo shows that the stored times do not follow the device;
        // restoreZone undoes the change.
        DateTimeZone.setDefault(DateTimeZone.forID("America/Los_Angeles"));
        File ics = write("days.ics", "BEGIN:VCALENDAR",
                "BEGIN:VEVENT", "UID:d1", "SUMMARY:Holiday", "DTSTART;VALUE=DATE:20261203", "DTEND;VALUE=DATE:20261205", "END:VEVENT",
                "BEGIN:VEVENT", "UID:d2", "SUMMARY:Tokyo call", "DTSTART;TZID=Asia/Tokyo:20261203T090000", "DTEND;TZID=Asia/Tokyo:20261203T100000", "END:VEVENT",
                "END:VCALENDAR");
        new IcsImporter(RuntimeEnvironment.getApplication()).importEvents(ics.getAbsolutePath(), 1L, false);
        List<Event> events = allEvents();
        Event holiday = events.get(0);
        assertTrue(holiday.isAllDay());
        assertEquals("2026-12-03", new DateTime(holiday.startTS * 1000).toLocalDate().toString());
        // DTEND with VALUE=DATE is exclusive, so an end on the 5th is stored as a last day on the
        // 4th.
        assertEquals("2026-12-04", new DateTime(holiday.endTS * 1000).toLocalDate().toString());
        Event call = events.get(1);
        assertEquals("Asia/Tokyo", call.timeZone);
        // The start is the absolute second of 09:00 in Tokyo, whatever the default zone is.
        assertEquals(new DateTime(2026, 12, 3, 9, 0, DateTimeZone.forID("Asia/Tokyo")).getMillis() / 1000, call.startTS);

        // exported again, both are written as they came
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "days-out.ics");
        new unnamed.IcsExporter(RuntimeEnvironment.getApplication()).write(new java.io.FileOutputStream(out), events, false, result -> null);
        waitFor(out);
        String text = Files.readString(out.toPath());
        assertTrue(text.contains("DTSTART;VALUE=DATE:20261203"));
        // On export the stored inclusive end becomes the exclusive date again.
        assertTrue(text.contains("DTEND;VALUE=DATE:20261205"));
        assertTrue(text.contains("DTSTART;TZID=Asia/Tokyo:20261203T090000"));
    }
}

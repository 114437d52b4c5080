/*
 * Robolectric tests for the event editor. They create an event through the main screen's button
 * and the picker screen, edit and delete it, and handle repeating series one occurrence at a time.
 * They also cover the insert intent, the empty-title refusal, map links and attendees. Started
 * activities are captured with shadowOf(...).getNextStartedActivity() and built by hand from the
 * recorded intent. stored() lists only one-time events, so a series that has been made repeating
 * drops out of it.
 */
package org.fossify.calendar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.List;

import org.fossify.calendar.activities.CalendarPickerActivity;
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
import org.robolectric.shadows.ShadowToast;

import unnamed.ConfigProvider;
import unnamed.EventSaver;

/** The event editor: new events from the main screen, editing, deleting, repeating events, intents. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EventEditorTest {
    /** The host allows the reminders' notifications, as a user would when asked. */
    @org.junit.Before
    public void allowNotifications() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * The window's end comes first and its start second, as EventFetcherTest's call with 2000,
     * 1000 shows. This reads every one-time event that ends at or after 0, and leaves out
     * repeating ones.
     */
    static List<Event> stored() {
        return ConfigProvider.getEventsDao(RuntimeEnvironment.getApplication()).getOneTimeEventsFromTo(Long.MAX_VALUE / 2, 0L);
    }

    /**
     * Builds the activity through setup and then calls Start.settle before handing it back, so the
     * tests see the editor after that step.
     */
    static EventActivity openEditor(Intent intent) throws Exception {
        EventActivity editor = Robolectric.buildActivity(EventActivity.class, intent).setup().get();
        Start.settle();
        return editor;
    }

    @Test
    public void createFromMainScreenEditAndDelete() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.settle();
        Start.runStep(main, "click:calendar_fab");
        // The main button starts the picker screen. Its intent is recorded by the shadow, not
        // launched, so the test builds the picker from it.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        CalendarPickerActivity picker = Robolectric.buildActivity(CalendarPickerActivity.class, chooser).setup().get();
        Start.settle();
        Start.runStep(picker, "click:Event");
        // Choosing Event in the picker records the editor's intent, which is opened the same way.
        EventActivity editor = openEditor(shadowOf(picker).getNextStartedActivity());
        Start.runStep(editor, "type:event_title=Dentist");
        Start.runStep(editor, "type:event_location=Main Street 1");
        // the colour chosen in the colour row, which the month view draws
        editor.mEventColor = MainActivityTest.EVENT_COLOR;
        Start.runStep(editor, "menu:save");
        // A successful save closes the editor. emptyTitleIsRefused checks the opposite case.
        assertTrue(editor.isFinishing());
        assertEquals(1, stored().size());
        Event event = stored().get(0);
        assertEquals("Dentist", event.getTitle());
        assertEquals("Main Street 1", event.getLocation());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.settle();
        DateTime day = new DateTime(event.getStartTS() * 1000L);
        // The month grid's cell index is the offset of the month's first day plus the day of the
        // month minus one. For example, with an offset of 3, an event on the 10th is drawn in cell
        // 12.
        int offset = ConfigProvider.getFirstDayOffset(again, day.withDayOfMonth(1).withTimeAtStartOfDay());
        assertTrue(MainActivityTest.cellsWithEvents(again).contains(offset + day.getDayOfMonth() - 1));

        // The same intent is reused for the edit and the delete. Each call to openEditor builds a
        // fresh activity from it.
        Intent open = new Intent(again, EventActivity.class).putExtra("event_id", event.getId()).putExtra("event_occurrence_ts", event.getStartTS());
        EventActivity edit = openEditor(open);
        assertEquals("Dentist", edit.getBinding().eventTitle.getText().toString());
        Start.runStep(edit, "type:event_title=Dentist checkup");
        Start.runStep(edit, "menu:save");
        assertEquals("Dentist checkup", stored().get(0).getTitle());
        // Editing keeps the row's id, so the save updated the event in place and did not insert a
        // copy.
        assertEquals(event.getId(), stored().get(0).getId());

        EventActivity delete = openEditor(open);
        Start.runStep(delete, "menu:delete");
        Start.runStep(delete, "click:Yes");
        assertTrue(stored().isEmpty());
    }

    @Test
    public void deletingOneOccurrenceKeepsTheOthers() throws Exception {
        DateTime start = new DateTime().withTimeAtStartOfDay().plusHours(9);
        MainActivityTest.storeEvent("Standup", start);
        Event series = stored().get(0);
        // Setting the repeat interval directly in the DAO makes the event a daily series without
        // going through the editor.
        series.repeatInterval = EventSaver.DAY;
        ConfigProvider.getEventsDao(RuntimeEnvironment.getApplication()).updateEvent(series);
        long second = start.plusDays(1).getMillis() / 1000L;
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EventActivity.class)
                .putExtra("event_id", series.getId()).putExtra("event_occurrence_ts", second);
        EventActivity editor = openEditor(open);
        Start.runStep(editor, "menu:delete");
        Start.runStep(editor, "click:Delete only this occurrence");
        Start.runStep(editor, "click:Yes");
        Event kept = ConfigProvider.getEventsDao(editor).getEventWithId(series.getId());
        assertNotNull(kept);
        // The deleted occurrence is stored as a YYYYMMdd day code in the series' exceptions. The
        // series row itself stays.
        assertEquals(List.of(start.plusDays(1).toString("YYYYMMdd")), kept.getRepetitionExceptions());
        List<Event> occurrences = EventSaver.getOccurrences(kept, start.getMillis() / 1000L, start.plusDays(3).getMillis() / 1000L);
        // The window from start to start plus 3 days includes both ends, so four days are covered
        // and only day 1 is missing.
        assertEquals(List.of(start.getMillis() / 1000L, start.plusDays(2).getMillis() / 1000L, start.plusDays(3).getMillis() / 1000L),
                occurrences.stream().map(Event::getStartTS).collect(java.util.stream.Collectors.toList()));
    }

    /** Back after changing only a stored event's reminder offers to save it, and Yes stores it. */
    @Test
    public void backAfterAReminderChangeOffersToSave() throws Exception {
        MainActivityTest.storeEvent("Dentist", new DateTime().withTimeAtStartOfDay().plusHours(10));
        // No occurrence timestamp is passed, so the stored event is opened as it is.
        EventActivity editor = openEditor(new Intent(RuntimeEnvironment.getApplication(), EventActivity.class).putExtra("event_id", stored().get(0).getId()));
        Start.runStep(editor, "click:event_reminder_1");
        Start.runStep(editor, "click:OK");
        Start.runStep(editor, "click:30 minutes before");
        // Going back with only the reminder changed must ask about saving. Answering Yes stores 30
        // minutes as reminder 1.
        Start.runStep(editor, "back");
        Start.runStep(editor, "click:Yes");
        assertEquals(30, stored().get(0).getReminder1Minutes());
    }

    @Test
    public void insertIntentFillsTheEditor() throws Exception {
        DateTime begin = new DateTime(2027, 3, 4, 15, 30);
        Intent insert = new Intent(Intent.ACTION_INSERT).setClass(RuntimeEnvironment.getApplication(), EventActivity.class)
                .putExtra("title", "Concert").putExtra("eventLocation", "Opera").putExtra("description", "Row 5")
                .putExtra("beginTime", begin.getMillis()).putExtra("endTime", begin.plusHours(2).getMillis());
        EventActivity editor = openEditor(insert);
        assertEquals("Concert", editor.getBinding().eventTitle.getText().toString());
        assertEquals("Opera", editor.getBinding().eventLocation.getText().toString());
        assertEquals("Row 5", editor.getBinding().eventDescription.getText().toString());
        // The editor holds its times without a zone, so they are converted to the intent's zone
        // before comparing them with the begin and end millis that were passed in.
        assertEquals(begin, editor.mEventStartDateTime.toDateTime(begin.getZone()));
        assertEquals(begin.plusHours(2), editor.mEventEndDateTime.toDateTime(begin.getZone()));
    }

    @Test
    public void emptyTitleIsRefused() throws Exception {
        EventActivity editor = openEditor(new Intent(RuntimeEnvironment.getApplication(), EventActivity.class));
        Start.runStep(editor, "menu:save");
        // The editor stays open and shows the title_empty toast, and nothing is written.
        assertFalse(editor.isFinishing());
        assertEquals(editor.getString(R.string.title_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void editingOneOccurrenceSplitsItOff() throws Exception {
        DateTime start = new DateTime().withTimeAtStartOfDay().plusHours(9);
        MainActivityTest.storeEvent("Gym", start);
        Event series = stored().get(0);
        series.repeatInterval = EventSaver.DAY;
        ConfigProvider.getEventsDao(RuntimeEnvironment.getApplication()).updateEvent(series);
        long second = start.plusDays(1).getMillis() / 1000L;
        EventActivity editor = openEditor(new Intent(RuntimeEnvironment.getApplication(), EventActivity.class)
                .putExtra("event_id", series.getId()).putExtra("event_occurrence_ts", second));
        Start.runStep(editor, "type:event_title=Gym with Ann");
        Start.runStep(editor, "menu:save");
        // The OK in the repeating-event dialog accepts its default, which this test expects to
        // change only this occurrence.
        Start.runStep(editor, "click:OK");
        // The series is still repeating, so this one-time query returns only the occurrence that
        // was split off, with the edited title and the second day's start.
        List<Event> events = ConfigProvider.getEventsDao(editor).getOneTimeEventsFromTo(Long.MAX_VALUE / 2, 0L);
        assertEquals(1, events.size());
        assertEquals("Gym with Ann", events.get(0).getTitle());
        assertEquals(second, events.get(0).getStartTS());
        // The split-off day is also added to the series' exceptions, so the series no longer shows
        // it.
        assertEquals(List.of(start.plusDays(1).toString("YYYYMMdd")),
                ConfigProvider.getEventsDao(editor).getEventWithId(series.getId()).getRepetitionExceptions());
    }

    @Test
    public void locationOpensAMap() throws Exception {
        EventActivity editor = openEditor(new Intent(RuntimeEnvironment.getApplication(), EventActivity.class));
        Start.runStep(editor, "type:event_location=52.52, 13.40");
        Start.runStep(editor, "click:event_show_on_map");
        // Text that looks like coordinates is put into a geo URI as it is.
        assertEquals("geo:52.52, 13.40", shadowOf(editor).getNextStartedActivity().getDataString());
        Start.runStep(editor, "type:event_location=Main Street 1");
        Start.runStep(editor, "click:event_show_on_map");
        // Any other text becomes a query on geo:0,0, with its spaces percent-encoded.
        assertEquals("geo:0,0?q=Main%20Street%201", shadowOf(editor).getNextStartedActivity().getDataString());
    }

    @Test
    public void attendeesComeFromTheContacts() throws Exception {
        // The contacts are filled before the editor opens, because the editor loads them into its
        // contacts list at startup.
        Start.Contacts.fill("Ann Lee:ann@example.com,Bob Roe:bob@example.com");
        EventActivity editor = openEditor(new Intent(RuntimeEnvironment.getApplication(), EventActivity.class));
        assertEquals(2, editor.contacts.size());
        assertEquals("Ann Lee", ((org.fossify.calendar.models.Attendee) editor.contacts.get(0)).getName());
        Start.runStep(editor, "type:event_title=Meeting");
        android.widget.AutoCompleteTextView field = editor.getBinding().eventAttendee;
        // Calls the attendee field's item listener for position 1, as a tap would, which picks the
        // second contact, Bob.
        field.getOnItemClickListener().onItemClick(null, field, 1, 1);
        field.setListSelection(0);
        Start.runStep(editor, "menu:save");
        Event saved = stored().get(0);
        assertEquals(1, saved.getAttendees().size());
        // Only the picked contact is saved, stored by its e-mail.
        assertEquals("bob@example.com", saved.getAttendees().get(0).getEmail());
    }
}

/*
 * Runs one of the event screen's actions on an EventActivity and returns Unit from every branch.
 * Several kinds chain into others: kind 2 posts kind 4, and kind 6 hands kind 8 to StateHolder2
 * when the alarm warning preference is unset. Kinds that read contacts or the calendar database
 * finish by passing a runnable to runOnUiThread. Kinds 7, 11, 12 and 13 only finish the activity,
 * while the default branch also hides the keyboard first.
 */
package unnamed;

import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.fossify.calendar.activities.EventActivity;
import org.fossify.calendar.models.Attendee;
import org.fossify.calendar.models.CalDAVCalendar;
import org.fossify.calendar.models.CalendarEntity;

// Callbacks of the event screen; the kind picks which one runs
public final class EventAction implements Function0 {
    public final byte kind;
    public final EventActivity activity;

    public EventAction(EventActivity eventActivity, byte b) {
        this.kind = b;
        this.activity = eventActivity;
    }

    @Override
    public final Object invoke() {
        EventActivity eventActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                eventActivity.onConfirmed();
                return unit;
            case 1:
                eventActivity.updateCalendar();
                return unit;
            case 2:
                // The warning is recorded as shown before the calendar update is handed to
                // Notifier.post as kind 4.
                ConfigProvider.getConfig(eventActivity).setAlarmWarningShown();
                Notifier.post(new EventAction(eventActivity, (byte) 4));
                return unit;
            case 3:
                // Email rows, read with the contact_id and data1 columns, are collected here by
                // CursorRowHandler and become eventActivity.contacts; the loop below reads them
                // back as Attendee objects.
                ArrayList arrayList = new ArrayList();
                Uri uri = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
                String[] strArr = {"contact_id", "data1"};
                uri.getClass();
                CommonUtils.queryAndForEachDefaults(eventActivity, uri, strArr, null, null, false, new CursorRowHandler(arrayList, (byte) 4), 60);
                eventActivity.contacts = arrayList;
                ArrayList arrayList2 = new ArrayList();
                Uri uri2 = ContactsContract.Data.CONTENT_URI;
                String[] strArr2 = {"contact_id", "data4", "data2", "data5", "data3", "data6", "photo_thumb_uri"};
                // Limits the second query to structured-name rows, which are matched to contacts
                // by contact id.
                String[] strArr3 = {"vnd.android.cursor.item/name"};
                uri2.getClass();
                CommonUtils.queryAndForEachDefaults(eventActivity, uri2, strArr2, "mimetype = ?", strArr3, false, new CursorRowHandler(arrayList2, (byte) 5), 48);
                ArrayList contacts = eventActivity.contacts;
                int contactCount = contacts.size();
                // For each contact, the first name row with the same contact id supplies its name
                // and photo URI; when no row matches or a field is null, the contact keeps its own
                // value. Every contact scans all name rows, so the work grows as contacts times
                // rows.
                for (int c = 0; c < contactCount; c++) {
                    Attendee attendee = (Attendee) contacts.get(c);
                    int contactId = attendee.getContactId();
                    Object obj = null;
                    int nameCount = arrayList2.size();
                    for (int n = 0; n < nameCount; n++) {
                        Object candidate = arrayList2.get(n);
                        if (((Attendee) candidate).getContactId() == contactId) {
                            obj = candidate;
                            break;
                        }
                    }
                    Attendee attendee2 = (Attendee) obj;
                    String name = attendee2 != null ? attendee2.getName() : null;
                    if (name != null) {
                        attendee.setName(name);
                    }
                    String photoUri = attendee2 != null ? attendee2.getPhotoUri() : null;
                    if (photoUri != null) {
                        attendee.setPhotoUri(photoUri);
                    }
                }
                // Only the calendar whose id equals mCalDAVCalendarId is kept. An attendee is
                // marked as the user only when its email differs from the empty string and equals
                // that calendar's owner name, which is compared as null when no calendar matched.
                ArrayList calendars = new CalendarSyncHelper(eventActivity, (byte) 14).loadCalendars("", true);
                Object obj2 = null;
                int calendarCount = calendars.size();
                for (int n = 0; n < calendarCount; n++) {
                    Object candidate = calendars.get(n);
                    if (((CalDAVCalendar) candidate).getId() == eventActivity.mCalDAVCalendarId) {
                        obj2 = candidate;
                        break;
                    }
                }
                CalDAVCalendar calDAVCalendar = (CalDAVCalendar) obj2;
                ArrayList attendees = eventActivity.mAttendees;
                int attendeeCount = attendees.size();
                for (int n = 0; n < attendeeCount; n++) {
                    Attendee attendee3 = (Attendee) attendees.get(n);
                    attendee3.setMe(!CommonUtils.areEqual(attendee3.getEmail(), "")
                            && CommonUtils.areEqual(attendee3.getEmail(), calDAVCalendar != null ? calDAVCalendar.getOwnerName() : null));
                }
                // Sorted by four ThenByComparator layers over Comparator2, then reversed, so the
                // list ends in descending order of that combined ordering, with ties also
                // reversed.
                Collections.sort(eventActivity.mAttendees, new ThenByComparator(new ThenByComparator(new ThenByComparator(new ThenByComparator(new Comparator2((byte) 19), (byte) 5), (byte) 6), (byte) 7), (byte) 8));
                Collections.reverse(eventActivity.mAttendees);
                eventActivity.runOnUiThread(new EventUiRunnable(eventActivity, (byte) 0));
                return unit;
            case 4:
                eventActivity.updateCalendar();
                return unit;
            case 5:
                // A CalDAV calendar id of 0 selects the local calendar looked up by mCalendarId;
                // otherwise the CalDAV calendar entity is read by its own id.
                if (eventActivity.mCalDAVCalendarId == 0) {
                    CalendarEntity entity = ConfigProvider.getEventsDao(eventActivity).getById(eventActivity.mCalendarId);
                    // With no calendar under that id, this throws NullPointerException.
                    entity.getClass();
                    int i7 = eventActivity.mEventColor;
                    // A nonzero mEventColor overrides the calendar's color; 0 falls back to
                    // entity.getColor().
                    int color = i7 == 0 ? entity.getColor() : i7;
                    eventActivity.runOnUiThread(new CalendarColorRunnable((byte) 2, color, eventActivity, entity));
                } else {
                    ConfigProvider.getConfig(eventActivity);
                    EventsDatabase.getInstance(eventActivity);
                    EventsDao calendarDao = ConfigProvider.getEventsDao(eventActivity);
                    ConfigProvider.getEventsHelper(eventActivity);
                    int calendarId = eventActivity.mCalDAVCalendarId;
                    // CalendarIdQuery runs through CoroutineUtils.performBlocking on the DAO's
                    // database, and its result is returned here directly.
                    CalendarEntity calendarEntity = (CalendarEntity) CoroutineUtils.performBlocking(calendarDao.database, true, false, new CalendarIdQuery(calendarId, (byte) 0));
                    calendarEntity.getClass();
                    int[] colors = eventActivity.getColorsFor(calendarEntity);
                    int i8 = eventActivity.mEventColor;
                    int color = i8 == 0 ? calendarEntity.getColor() : i8;
                    eventActivity.runOnUiThread(new CalendarColorsRunnable(eventActivity, colors, color, calendarEntity));
                }
                return unit;
            case 6:
                // The stored preference decides whether the reminder picker opens at once or
                // StateHolder2 receives kind 8, which records the warning as shown and then opens
                // the same picker.
                if (ConfigProvider.getConfig(eventActivity).prefs.getBoolean("was_alarm_warning_shown", false)) {
                    ActivityHelpersKt.showPickerDialog(eventActivity, eventActivity.mReminder1Minutes, eventActivity.pickerOption, null, new ChoiceCallback(eventActivity, (byte) 15), 22);
                } else {
                    new StateHolder2(eventActivity, new EventAction(eventActivity, (byte) 8)::invoke);
                }
                return unit;
            case 7:
                eventActivity.finish();
                return unit;
            case 8:
                // Same picker call as kind 6, preceded by recording the warning as shown.
                ConfigProvider.getConfig(eventActivity).setAlarmWarningShown();
                ActivityHelpersKt.showPickerDialog(eventActivity, eventActivity.mReminder1Minutes, eventActivity.pickerOption, null, new ChoiceCallback(eventActivity, (byte) 15), 22);
                return unit;
            case 9:
                // Nothing is posted when this lookup returns null.
                CalendarEntity calendar = ConfigProvider.getEventsDao(eventActivity).getById(eventActivity.mCalendarId);
                if (calendar != null) {
                    eventActivity.runOnUiThread(new ActivityRunnable(eventActivity, calendar, (byte) 12));
                }
                return unit;
            case 10:
                CommonUtils.openSettings(eventActivity);
                return unit;
            case 11:
                eventActivity.finish();
                return unit;
            case 12:
                eventActivity.finish();
                return unit;
            case 13:
                eventActivity.finish();
                return unit;
            default:
                // Any kind not listed above, including negative bytes, reaches this branch.
                ActivityHelpersKt.hideKeyboard(eventActivity);
                eventActivity.finish();
                return unit;
        }
    }
}

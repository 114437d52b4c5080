/*
 * The event editor screen, built around fields that hold every shown value: start and end, three
 * reminder slots, repetition, availability, status, access level, colour, calendar and attendees.
 * onCreate wires the toolbar and the attendee field, then reads the calendars, the last-used
 * calendar and the event on a background thread. Back on the main thread it runs set-up, and then
 * any saved state, which overwrites set-up's values. Pickers and dialogs change the fields and
 * call the matching update method to redraw. Saving copies the fields into mEvent in place and
 * stores it on a background thread, asking first which occurrences change when the stored event
 * repeats. Deleting and duplicating work only on a stored event, and each ends by closing the
 * screen.
 */
package org.fossify.calendar.activities;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.fossify.calendar.R;
import org.fossify.calendar.models.Attendee;
import org.fossify.calendar.models.CalendarEntity;
import org.fossify.calendar.models.Event;
import org.fossify.calendar.models.MyTimeZone;
import org.fossify.calendar.models.Reminder;
import org.fossify.commons.dialogs.ColorPickerDialog;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import unnamed.ActivityHelpersKt;
import unnamed.AttendeeStatusHolder;
import unnamed.CalendarConfig;
import unnamed.ChoiceDialog;
import unnamed.ChoiceItem;
import unnamed.ColorUtils;
import unnamed.CommonUtils;
import unnamed.ConfigProvider;
import unnamed.EventsDao;
import unnamed.CoroutineHelpersKt;
import unnamed.DateSetListener;
import unnamed.DeleteEventDialog;
import unnamed.DispatchRunnable;
import unnamed.EditRepeatingEventDialog;
import unnamed.EventAction;
import unnamed.EventActivityBinding;
import unnamed.EventClickListener;
import unnamed.EventColorListener;
import unnamed.EventSaver;
import unnamed.EventTimeSetListener;
import unnamed.MathUtils;
import unnamed.Notifier;
import unnamed.NotificationPermissionHandler;
import unnamed.ReminderSetListener;
import unnamed.SaveEventTask;
import unnamed.SaveRepeatedEventTask;
import unnamed.StateHolder2;
import unnamed.DayCodes;

/**
 * The event editor: a new event (at the "new_event_start_ts" extra, or filled from an INSERT or
 * EDIT intent's extras) or the event of the "event_id" extra at the occurrence of
 * "event_occurrence_ts". The calendars and the event are read off the main thread first.
 */
public final class EventActivity extends unnamed.CalendarActivity {
    /** Read by its callbacks so the class is initialized first. */
    public static final int INIT_MARKER = 0;
    /** The request code of the contacts permission asked for attendees. */
    public static final int REQUEST_CODE = 1;
    /**
     * Request code for the POST_NOTIFICATIONS request, kept apart from REQUEST_CODE, which is used
     * for contacts.
     */
    private static final int NOTIFICATIONS_REQUEST_CODE = 2;

    /**
     * Id of the chosen calendar within mCalendars. On save it is written into the event and
     * remembered as the last-used calendar, and isChanged compares it with the stored event's
     * calendar.
     */
    public long mCalendarId = 1L;
    /**
     * Nonzero marks a synced calendar. Only then do the reminder type icons show, does the saved
     * event get a "Caldav-" prefixed source, and is the id remembered in preferences.
     */
    public int mCalDAVCalendarId;
    /**
     * Replaced on the main thread by the background read, just before set-up runs, so set-up and
     * updateEventColorInfo see the loaded list.
     */
    public ArrayList<CalendarEntity> mCalendars = new ArrayList<>();
    /**
     * Null until set-up runs. onSaveInstanceState writes nothing while it is null, and
     * saveCurrentEvent writes the shown values into this same object.
     */
    public Event mEvent;
    /**
     * Start in seconds of the occurrence that was opened. 0 means none, and then
     * storeRepeatingEvent and deleteEvent use mOriginalStartTS instead.
     */
    public long mEventOccurrenceTS;
    public boolean mIsNewEvent = true;
    /**
     * Start and end in seconds as getStartEndTimes gives them. isChanged compares against these to
     * detect edits, and the start is also the fallback occurrence and the start handed to
     * SaveRepeatedEventTask.
     */
    public long mOriginalStartTS;
    public long mOriginalEndTS;
    public String mOriginalTimeZone = DateTimeZone.getDefault().getID();
    /**
     * The shown start and end as Joda DateTimes. They can be null only before set-up, which
     * isChanged checks for.
     */
    public DateTime mEventStartDateTime;
    public DateTime mEventEndDateTime;
    /**
     * -1 marks an empty reminder slot. checkReminderTexts moves the set slots to the front, and a
     * type of 1 shows the email icon while any other type shows the notification icon.
     */
    public int mReminder1Minutes = -1;
    public int mReminder2Minutes = -1;
    public int mReminder3Minutes = -1;
    public int mReminder1Type;
    public int mReminder2Type;
    public int mReminder3Type;
    /**
     * For a weekly repetition, mRepeatRule is a bit mask of weekdays with Monday as bit 0, from
     * Joda's day-of-week minus 1. A Wednesday start gives 1 << 2 = 4. The limit is in seconds,
     * since it is multiplied by 1000 for display, and save writes 0 when nothing repeats.
     */
    public int mRepeatInterval;
    public long mRepeatLimit;
    public int mRepeatRule;
    /** Availability: 0 busy, 1 free. */
    public int mAvailability;
    /** Access level: 0 default, 1 confidential, 2 private, 3 public. */
    public int mAccessLevel;
    /** Status: 0 tentative, 1 confirmed, 2 canceled. */
    public int mStatus = 1;
    /**
     * 0 means the event takes its calendar's colour. Picking the calendar's own colour stores 0
     * rather than the colour value.
     */
    public int mEventColor;
    /**
     * Both lists hold Attendee objects. isChanged compares them with List.equals, so reordering
     * also counts as a change.
     */
    public ArrayList mAttendees = new ArrayList();
    public ArrayList mOriginalAttendees = new ArrayList();
    /** The device's contacts with an email address, offered as attendees. */
    public ArrayList contacts = new ArrayList();
    /** The reminder pickers offer minutes, not seconds. */
    public final boolean pickerOption = false;
    /** A location of two numbers ("52.52, 13.40" or "52.52;13.40") is shown as a point on the map. */
    public final String coordinatesPattern = "^[-+]?\\d+(\\.\\d+)?\\s*[,;]\\s*[-+]?\\d+(\\.\\d+)?$";
    /**
     * False, so onActivityResult accepts the time-zone result only under request code 0.
     */
    public final boolean timeZoneRequestFlag = false;
    public final DateSetListener startDateSetListener = new DateSetListener(this, true);
    public final DateSetListener endDateSetListener = new DateSetListener(this, false);
    public final EventTimeSetListener startTimeSetListener = new EventTimeSetListener(this, (byte) 0);
    public final EventTimeSetListener endTimeSetListener = new EventTimeSetListener(this, (byte) 1);
    /**
     * Created on first use by getBinding from the content view, so it must not be read before
     * setContentView.
     */
    private EventActivityBinding binding;
    /**
     * The callback waiting on a notification permission request. A new request replaces one still
     * pending, and onRequestPermissionsResult clears it before calling it.
     */
    private Function1 permissionCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before getBinding, because the binding wraps the views found in the
        // content view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event);
        EventActivityBinding eventBinding = getBinding();
        eventBinding.eventToolbar.inflateMenu(R.menu.menu_event);
        // Returns true for the three items handled here and false for any other, so the toolbar
        // can pass other items on.
        eventBinding.eventToolbar.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            if (id == R.id.save) {
                saveCurrentEvent();
            } else if (id == R.id.delete) {
                deleteEvent();
            } else if (id == R.id.duplicate) {
                duplicateEvent();
            } else {
                return false;
            }
            return true;
        });
        eventBinding.eventToolbar.setNavigationOnClickListener(new EventClickListener(this, (byte) 17));
        // A picked suggestion is added as an attendee, and the field is cleared so the next one
        // can be typed.
        eventBinding.eventAttendee.setOnItemClickListener((parent, view, position, id) -> {
            addAttendee((Attendee) eventBinding.eventAttendee.getAdapter().getItem(position));
            eventBinding.eventAttendee.setText("");
        });
        // Text containing "@" becomes an attendee with an empty name and photo. Other text is left
        // in the field. The action is reported as handled in both cases.
        eventBinding.eventAttendee.setOnEditorActionListener((view, actionId, keyEvent) -> {
            String email = CoroutineHelpersKt.getValue(eventBinding.eventAttendee).trim();
            if (email.contains("@")) {
                Attendee attendee = new Attendee();
                attendee.name = "";
                attendee.email = email;
                attendee.photoUri = "";
                addAttendee(attendee);
                eventBinding.eventAttendee.setText("");
            }
            return true;
        });
        // 0 means no event id came in, so a new event is being created.
        long eventId = getIntent().getLongExtra("event_id", 0L);
        // The database reads run on a background thread, and everything that touches views goes
        // back through runOnUiThread.
        Notifier.post(() -> {
            EventsDao dao = ConfigProvider.getEventsDao(this);
            ArrayList<CalendarEntity> calendars = dao.getCalendars();
            CalendarEntity lastUsed = dao.getById(getConfig().getLastUsedCalendarId());
            Event event = eventId == 0L ? null : dao.getEventWithId(eventId);
            runOnUiThread(() -> {
                // An id was given but no such event exists, so the screen closes before set-up
                // runs.
                if (eventId != 0L && event == null) {
                    finish();
                    return;
                }
                mCalendars = calendars;
                // Set-up runs before restoreState, so saved values replace what set-up showed.
                new DispatchRunnable(this, savedInstanceState, lastUsed, event, (byte) 0).run();
                // The "event" key exists only when mEvent was set at save time. A re-creation
                // before loading had finished keeps set-up's values.
                if (savedInstanceState != null && savedInstanceState.containsKey("event")) {
                    restoreState(savedInstanceState);
                }
            });
            return Unit.INSTANCE;
        });
    }

    /** The shown values, which set-up (DispatchRunnable case 0) leaves to the saved state when the editor is re-created. */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Before the event is loaded there is nothing to keep, and the containsKey check in
        // onCreate then skips restoring.
        if (mEvent == null) {
            return;
        }
        outState.putSerializable("event", mEvent);
        outState.putSerializable("start", mEventStartDateTime);
        outState.putSerializable("end", mEventEndDateTime);
        // The order of this array must match the indexes read in restoreState; for example, index
        // 8 is mCalDAVCalendarId. A new value must be added at the same place in both.
        outState.putIntArray("ints", new int[]{mReminder1Minutes, mReminder2Minutes, mReminder3Minutes, mReminder1Type, mReminder2Type,
                mReminder3Type, mRepeatInterval, mRepeatRule, mCalDAVCalendarId, mAvailability, mAccessLevel, mStatus, mEventColor});
        // The same index contract as the int array holds for these five longs.
        outState.putLongArray("longs", new long[]{mCalendarId, mRepeatLimit, mOriginalStartTS, mOriginalEndTS, mEventOccurrenceTS});
        // Copies are stored, so later edits to the live lists do not change what was saved.
        outState.putSerializable("attendees", new ArrayList(mAttendees));
        outState.putSerializable("original_attendees", new ArrayList(mOriginalAttendees));
        outState.putBoolean("is_new_event", mIsNewEvent);
        // No field holds the all-day choice, so it is read from the switch itself.
        outState.putBoolean("all_day", getBinding().eventAllDay.isChecked());
    }

    private void restoreState(Bundle state) {
        mEvent = (Event) state.getSerializable("event");
        mEventStartDateTime = (DateTime) state.getSerializable("start");
        mEventEndDateTime = (DateTime) state.getSerializable("end");
        // The indexes follow the order written in onSaveInstanceState.
        int[] ints = state.getIntArray("ints");
        mReminder1Minutes = ints[0];
        mReminder2Minutes = ints[1];
        mReminder3Minutes = ints[2];
        mReminder1Type = ints[3];
        mReminder2Type = ints[4];
        mReminder3Type = ints[5];
        mRepeatInterval = ints[6];
        mRepeatRule = ints[7];
        mCalDAVCalendarId = ints[8];
        mAvailability = ints[9];
        mAccessLevel = ints[10];
        mStatus = ints[11];
        mEventColor = ints[12];
        long[] longs = state.getLongArray("longs");
        mCalendarId = longs[0];
        mRepeatLimit = longs[1];
        mOriginalStartTS = longs[2];
        mOriginalEndTS = longs[3];
        mEventOccurrenceTS = longs[4];
        mAttendees = (ArrayList) state.getSerializable("attendees");
        mOriginalAttendees = (ArrayList) state.getSerializable("original_attendees");
        mIsNewEvent = state.getBoolean("is_new_event");
        // The switch is restored before the redraws below, since getStartEndTimes and
        // showOrHideTimeZones read it.
        getBinding().eventAllDay.setChecked(state.getBoolean("all_day"));
        // Each shown part is redrawn from the restored fields. updateCalendar finishes later,
        // after its background read.
        updateRepetitionTexts();
        checkReminderTexts();
        updateStartTexts();
        updateEndTexts();
        updateTimeZoneText();
        updateAvailabilityImage();
        updateStatusText();
        updateAccessLevelText();
        updateCalendar();
        refreshMenuItems();
        Notifier.post(new EventAction(this, (byte) 3));
    }

    /**
     * Built lazily on the first call and reused afterwards.
     */
    public final EventActivityBinding getBinding() {
        if (binding == null) {
            binding = new EventActivityBinding(findViewById(android.R.id.content));
        }
        return binding;
    }

    public final CalendarConfig getConfig() {
        return ConfigProvider.getConfig(this);
    }

    public final int getProperPrimaryColor() {
        return ColorUtils.getPrimaryColor(this);
    }

    public final int getProperTextColor() {
        return ColorUtils.getTextColor(this);
    }

    public final void showErrorToast(Exception exception) {
        CommonUtils.showErrorToast(this, exception);
    }

    /**
     * Delete and duplicate need a stored event, meaning a non-null id, so both are hidden for a
     * new one.
     */
    public final void refreshMenuItems() {
        boolean stored = mEvent != null && mEvent.getId() != null;
        getBinding().eventToolbar.getMenu().findItem(R.id.delete).setVisible(stored);
        getBinding().eventToolbar.getMenu().findItem(R.id.duplicate).setVisible(stored);
    }

    /**
     * The notification id is the event id cut to an int. A null id does nothing.
     */
    public final void cancelNotification(Long id) {
        if (id != null) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(id.intValue());
        }
    }

    /** The shown start and end in seconds; an all-day event runs from its first day's midnight to its last day's 23:59:59. */
    public final Pair<Long, Long> getStartEndTimes() {
        if (getBinding().eventAllDay.isChecked()) {
            // The day boundaries are taken in the device's default zone, not the event's. A
            // one-day all-day event spans 86399 seconds, and a two-day one spans 172799.
            long start = MathUtils.toSeconds(mEventStartDateTime.withZone(DateTimeZone.getDefault()).withTimeAtStartOfDay());
            long end = MathUtils.toSeconds(mEventEndDateTime.withZone(DateTimeZone.getDefault()).withTimeAtStartOfDay().plusDays(1)) - 1L;
            return new Pair<>(start, end);
        }
        return new Pair<>(MathUtils.toSeconds(mEventStartDateTime), MathUtils.toSeconds(mEventEndDateTime));
    }

    // ---- dates and times

    public final void setEventDate(int year, int month, int day, boolean isStart) {
        // Changing the start date moves the end by the same number of milliseconds, which keeps
        // the duration; for example, a start moved two days later also moves the end two days
        // later. Month is handed to Joda's withDate, so it must be 1 to 12.
        if (isStart) {
            DateTime old = mEventStartDateTime;
            mEventStartDateTime = mEventStartDateTime.withDate(year, month, day);
            mEventEndDateTime = mEventEndDateTime.plus(mEventStartDateTime.getMillis() - old.getMillis());
            // A weekly rule is reset to the new start weekday alone, dropping any other days
            // picked. A Friday start gives 1 << 4 = 16.
            if (isWeekly()) {
                setRepeatRule(1 << (mEventStartDateTime.getDayOfWeek() - 1));
            }
        } else {
            // Only the end changes here, so the end can fall before the start. updateEndTexts then
            // shows it in red, and saving refuses it.
            mEventEndDateTime = mEventEndDateTime.withDate(year, month, day);
        }
        updateStartTexts();
        updateEndTexts();
    }

    private boolean isWeekly() {
        return unnamed.CursorColumns.isWeeklyRepetition(mRepeatInterval);
    }

    /** A picked start time moves the end by as much; a picked end time before the start moves it to the next day. */
    public final void setEventTime(int hourOfDay, int minute, boolean isStart) {
        if (isStart) {
            // The duration is kept. With 10:00 to 11:30, moving the start to 14:15 makes the end
            // 15:45.
            long duration = mEventEndDateTime.getMillis() - mEventStartDateTime.getMillis();
            mEventStartDateTime = mEventStartDateTime.withHourOfDay(hourOfDay).withMinuteOfHour(minute);
            mEventEndDateTime = mEventStartDateTime.plus(duration);
        } else {
            mEventEndDateTime = mEventEndDateTime.withHourOfDay(hourOfDay).withMinuteOfHour(minute);
            // An end time earlier than the start is first moved to the start's date, then one day
            // later if it is still earlier. With a 22:00 start, an end picked as 01:00 becomes
            // 01:00 on the following day.
            if (mEventEndDateTime.isBefore(mEventStartDateTime)) {
                mEventEndDateTime = mEventEndDateTime.withDate(mEventStartDateTime.getYear(), mEventStartDateTime.getMonthOfYear(),
                        mEventStartDateTime.getDayOfMonth());
                if (mEventEndDateTime.isBefore(mEventStartDateTime)) {
                    mEventEndDateTime = mEventEndDateTime.plusDays(1);
                }
            }
        }
        updateStartTexts();
        updateEndTexts();
    }

    public final void toggleAllDay(boolean isAllDay) {
        // Hiding the times also re-checks the time-zone row, which is not shown for an all-day
        // event.
        getBinding().eventStartTime.setVisibility(isAllDay ? View.GONE : View.VISIBLE);
        getBinding().eventEndTime.setVisibility(isAllDay ? View.GONE : View.VISIBLE);
        showOrHideTimeZones();
    }

    private String formatTime(DateTime dateTime) {
        // With 24-hour format a time shows as "14:05", otherwise as "2:05 PM".
        return dateTime.toString(getConfig().getUse24HourFormat() ? "HH:mm" : "h:mm a");
    }

    public final void updateStartTexts() {
        getBinding().eventStartDate.setText(DayCodes.formatDate(this, mEventStartDateTime));
        getBinding().eventStartTime.setText(formatTime(mEventStartDateTime));
    }

    public final void updateEndTexts() {
        getBinding().eventEndDate.setText(DayCodes.formatDate(this, mEventEndDateTime));
        getBinding().eventEndTime.setText(formatTime(mEventEndDateTime));
        // Uses the raw DateTimes, not the all-day adjusted times. Opaque red marks an end that
        // falls before the start.
        boolean wrong = mEventStartDateTime.isAfter(mEventEndDateTime);
        int color = wrong ? 0xFFFF0000 : getProperTextColor();
        getBinding().eventEndDate.setTextColor(color);
        getBinding().eventEndTime.setTextColor(color);
    }

    // ---- time zone

    /** The time-zone row shows only where the settings allow changing zones, and not for an all-day event. */
    public final void showOrHideTimeZones() {
        // The preference defaults to false when it has never been set.
        boolean shown = getConfig().prefs.getBoolean("allow_changing_time_zones", false) && !getBinding().eventAllDay.isChecked();
        getBinding().eventTimeZoneHolder.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public final void updateTimeZoneText() {
        // Needs mEvent to be set, so it is only called after set-up or restore.
        getBinding().eventTimeZone.setText(mEvent.getTimeZoneString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying a "time_zone" extra is applied; a cancelled picker changes
        // nothing.
        if (requestCode == (timeZoneRequestFlag ? 1 : 0) && resultCode == RESULT_OK && data != null && data.hasExtra("time_zone")) {
            MyTimeZone timeZone = (MyTimeZone) data.getSerializableExtra("time_zone");
            mEvent.setTimeZone(timeZone.getZoneName());
            DateTimeZone zone = DateTimeZone.forID(timeZone.getZoneName());
            // the shown wall-clock times stay, now in the picked zone
            mEventStartDateTime = mEventStartDateTime.withZoneRetainFields(zone);
            mEventEndDateTime = mEventEndDateTime.withZoneRetainFields(zone);
            updateTimeZoneText();
        }
    }

    // ---- repetition

    public final String getRepetitionText(int interval) {
        return ConfigProvider.getRepetitionText(this, interval);
    }

    /** Shows the repetition, and its rule and limit rows for a repeating event. */
    public final void updateRepetitionTexts() {
        getBinding().eventRepetition.setText(getRepetitionText(mRepeatInterval));
        checkRepeatTexts(mRepeatInterval);
    }

    public final void checkRepeatTexts(int interval) {
        // The limit row is hidden with no repetition. The rule row shows only for weekly, monthly
        // or yearly repetition.
        getBinding().eventRepetitionLimitHolder.setVisibility(interval == 0 ? View.GONE : View.VISIBLE);
        boolean ruled = interval != 0 && (unnamed.CursorColumns.isWeeklyRepetition(interval)
                || unnamed.CursorColumns.isMonthlyRepetition(interval) || unnamed.CursorColumns.isYearlyRepetition(interval));
        getBinding().eventRepetitionRuleHolder.setVisibility(ruled ? View.VISIBLE : View.GONE);
        getBinding().eventRepetitionRule.setText(ConfigProvider.getRepeatRuleText(this, interval, mRepeatRule));
        // A limit of 0 shows "forever". A negative limit is a count, so -5 shows the plural text
        // for 5 times. A positive limit is seconds and is multiplied by 1000 to make Joda
        // milliseconds.
        getBinding().eventRepetitionLimit.setText(mRepeatLimit == 0L ? getString(R.string.forever)
                : mRepeatLimit < 0 ? getResources().getQuantityString(R.plurals.repeat_times_count, (int) -mRepeatLimit, -mRepeatLimit) : DayCodes.formatDate(this, new DateTime(mRepeatLimit * 1000L)));
    }

    /** A new repetition (seconds between occurrences, 0 for none) starts with the rule that fits the start day. */
    public final void setRepeatInterval(int interval) {
        mRepeatInterval = interval;
        // The rule is reset on every change of interval, so earlier picked weekdays or a monthly
        // rule are lost.
        if (unnamed.CursorColumns.isWeeklyRepetition(interval)) {
            mRepeatRule = 1 << (mEventStartDateTime.getDayOfWeek() - 1);
        } else if (unnamed.CursorColumns.isMonthlyRepetition(interval) || unnamed.CursorColumns.isYearlyRepetition(interval)) {
            mRepeatRule = EventSaver.REPEAT_SAME_DAY;
        } else {
            mRepeatRule = 0;
        }
        // Turning repetition off clears the limit. Switching between repeating intervals keeps it.
        if (interval == 0) {
            mRepeatLimit = 0L;
        }
        updateRepetitionTexts();
    }

    public final void setRepeatRule(int rule) {
        mRepeatRule = rule;
        checkRepeatTexts(mRepeatInterval);
    }

    /** 0 repeats for ever, a timestamp repeats till then, a negative count that many times. */
    public final void setRepeatLimit(long limit) {
        mRepeatLimit = limit;
        checkRepeatTexts(mRepeatInterval);
    }

    public final String getMonthlyRepetitionText(int rule, boolean withPrefix) {
        // Passing EventSaver.MONTH makes the text a monthly rule whatever the event's own interval
        // is; the yearly method below does the same with YEAR.
        return ConfigProvider.getRepeatRuleText(this, EventSaver.MONTH, rule);
    }

    public final String getYearlyRepetitionText(int rule, boolean withPrefix) {
        return ConfigProvider.getRepeatRuleText(this, EventSaver.YEAR, rule);
    }

    public final boolean isLastWeekDayOfMonth() {
        // True when the same weekday does not come again this month. In a 30-day month, day 24
        // gives 31 > 30, which is true, while day 23 gives 30 > 30, which is false.
        return mEventStartDateTime.getDayOfMonth() + 7 > mEventStartDateTime.dayOfMonth().getMaximumValue();
    }

    public final boolean isLastDayOfMonth() {
        return mEventStartDateTime.getDayOfMonth() == mEventStartDateTime.dayOfMonth().getMaximumValue();
    }

    // ---- reminders

    /** Sorts the set reminders to the front and shows them; a row shows once the one before it is set. */
    public final void checkReminderTexts() {
        // Set slots are collected, sorted by Comparator2, and written back into the three slots,
        // and empty slots become minutes -1 with type 0. Slots of (-1, 10, -1) become (10, -1,
        // -1).
        ArrayList<Reminder> reminders = new ArrayList<>();
        int[][] slots = {{mReminder1Minutes, mReminder1Type}, {mReminder2Minutes, mReminder2Type}, {mReminder3Minutes, mReminder3Type}};
        for (int[] slot : slots) {
            if (slot[0] != -1) {
                reminders.add(new Reminder(slot[0], slot[1]));
            }
        }
        reminders.sort(new unnamed.Comparator2((byte) 8));
        mReminder1Minutes = reminders.size() > 0 ? reminders.get(0).getMinutes() : -1;
        mReminder1Type = reminders.size() > 0 ? reminders.get(0).getType() : 0;
        mReminder2Minutes = reminders.size() > 1 ? reminders.get(1).getMinutes() : -1;
        mReminder2Type = reminders.size() > 1 ? reminders.get(1).getType() : 0;
        mReminder3Minutes = reminders.size() > 2 ? reminders.get(2).getMinutes() : -1;
        mReminder3Type = reminders.size() > 2 ? reminders.get(2).getType() : 0;
        EventActivityBinding binding = getBinding();
        binding.eventReminder1.setText(CommonUtils.getReminderLabel(this, mReminder1Minutes));
        binding.eventReminder2.setText(CommonUtils.getReminderLabel(this, mReminder2Minutes));
        binding.eventReminder3.setText(CommonUtils.getReminderLabel(this, mReminder3Minutes));
        // A row shows only when the slot before it is set, so at most one empty row is offered at
        // a time.
        binding.eventReminder2.setVisibility(mReminder1Minutes == -1 ? View.GONE : View.VISIBLE);
        binding.eventReminder3.setVisibility(mReminder2Minutes == -1 ? View.GONE : View.VISIBLE);
        updateReminderTypeImages();
    }

    public final void updateReminderTypeImages() {
        EventActivityBinding binding = getBinding();
        updateReminderType(binding.eventReminder1Type, new Reminder(mReminder1Minutes, mReminder1Type));
        updateReminderType(binding.eventReminder2Type, new Reminder(mReminder2Minutes, mReminder2Type));
        updateReminderType(binding.eventReminder3Type, new Reminder(mReminder3Minutes, mReminder3Type));
    }

    /** The type icon (notification or email) shows for a set reminder of a synced event, where email is possible. */
    public final void updateReminderType(ImageView view, Reminder reminder) {
        // The icon shows only for a set reminder on a synced calendar.
        view.setVisibility(reminder.getMinutes() != -1 && mCalDAVCalendarId != 0 ? View.VISIBLE : View.GONE);
        view.setImageResource(reminder.getType() == 1 ? android.R.drawable.ic_dialog_email : android.R.drawable.ic_popup_reminder);
    }

    public void pickReminderType(int current, ReminderSetListener listener) {
        ArrayList<ChoiceItem> items = new ArrayList<>();
        items.add(new ChoiceItem(0, getString(R.string.reminder_type_notification), 0));
        items.add(new ChoiceItem(1, getString(R.string.reminder_type_email), 1));
        // The current type is preselected, and the listener receives the pick.
        new ChoiceDialog(this, items, current, false, null, listener, 56);
    }

    /** Runs the action where notifications can be shown, else says how to allow them. */
    public final void performAction(Function0 action) {
        // When permission is granted the action runs. When it is refused a message dialog is shown
        // and the action is not run.
        runWithNotificationPermission(granted -> {
            if ((Boolean) granted) {
                action.invoke();
            } else {
                new unnamed.MessageDialog(this, R.string.allow_notifications_reminders, new EventAction(this, (byte) 10));
            }
            return Unit.INSTANCE;
        });
    }

    /** Hands callback whether reminders may be posted, asking for the permission where it is needed. */
    public final void runWithNotificationPermission(Function1 callback) {
        // Before API 33 notifications need no runtime permission, so the callback runs at once
        // with true. Otherwise the answer arrives in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT < 33 || checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            callback.invoke(true);
        } else {
            permissionCallback = callback;
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, NOTIFICATIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as from an interrupted request, counts as refused.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (permissionCallback != null) {
            // The field is cleared before the call, so a request started inside the callback can
            // store its own callback.
            Function1 callback = permissionCallback;
            permissionCallback = null;
            callback.invoke(granted);
        }
    }

    // ---- availability, status, access level

    public final void updateAvailabilityImage() {
        getBinding().eventAvailability.setText(mAvailability == 1 ? R.string.status_free : R.string.status_busy);
    }

    public final void updateStatusText() {
        // 0 shows tentative and 2 shows canceled; any other value shows confirmed.
        getBinding().eventStatus.setText(mStatus == 0 ? R.string.status_tentative : mStatus == 2 ? R.string.status_canceled : R.string.status_confirmed);
    }

    public final void updateAccessLevelText() {
        // 1 shows confidential and 2 shows private; any other value, 0 (default) included, shows
        // public.
        getBinding().eventAccessLevel.setText(mAccessLevel == 1 ? R.string.access_level_confidential
                : mAccessLevel == 2 ? R.string.access_level_private : R.string.access_level_public);
    }

    // ---- calendar and colour

    /** Reads the chosen calendar off the main thread, then shows it. */
    public final void updateCalendar() {
        Notifier.post(new EventAction(this, (byte) 9));
    }

    public final void showCalendar(CalendarEntity calendar) {
        getBinding().eventCalendar.setText(calendar.getDisplayTitle());
        updateEventColorInfo(calendar.getColor());
    }

    /** The event's own colour, else its calendar's. */
    public final void updateEventColorInfo(int calendarColor) {
        // Updates only the colour swatch, not any stored value.
        getBinding().eventColor.setBackgroundColor(mEventColor != 0 ? mEventColor : calendarColor);
    }

    /** As above with the colour of the chosen calendar (mCalendarId) among mCalendars. */
    public final void updateEventColorInfo() {
        for (CalendarEntity calendar : mCalendars) {
            // The Long id is unboxed for the comparison. When no calendar matches, the swatch is
            // left as it was.
            if (calendar.getId() != null && calendar.getId() == mCalendarId) {
                updateEventColorInfo(calendar.getColor());
                return;
            }
        }
    }

    /** The event colours the device calendar of a synced calendar offers. */
    public final int[] getColorsFor(CalendarEntity calendar) {
        ArrayList<Integer> colors = new ArrayList<>();
        String[] projection = {CalendarContract.Colors.COLOR};
        // Selects event-type colours of the account named by the calendar's CalDAV email. With no
        // sort order given, the colours come in the provider's order.
        String selection = CalendarContract.Colors.COLOR_TYPE + " = ? AND " + CalendarContract.Colors.ACCOUNT_NAME + " = ?";
        String[] args = {String.valueOf(CalendarContract.Colors.TYPE_EVENT), String.valueOf(calendar.getCaldavEmail())};
        try (Cursor cursor = getContentResolver().query(CalendarContract.Colors.CONTENT_URI, projection, selection, args, null)) {
            // A null cursor or a failed query leaves the list empty, so an empty array is
            // returned. Try-with-resources closes the cursor in every case.
            while (cursor != null && cursor.moveToNext()) {
                colors.add(cursor.getInt(0));
            }
        } catch (Exception ignored) {
            // no calendar provider, or no access to it: no preset colours
        }
        // The boxed list is copied into a plain int array for the colour dialog.
        int[] result = new int[colors.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = colors.get(i);
        }
        return result;
    }

    /** A free colour for an event of a local calendar. */
    public final void showCustomEventColorDialog(int color, CalendarEntity calendar) {
        new ColorPickerDialog(this, color, (ok, picked) -> {
            if ((Boolean) ok) {
                // Picking the calendar's own colour stores 0, so the event keeps following its
                // calendar's colour. Cancelling leaves mEventColor unchanged.
                mEventColor = (Integer) picked == calendar.getColor() ? 0 : (Integer) picked;
                updateEventColorInfo(calendar.getColor());
            }
            return Unit.INSTANCE;
        }, 0);
    }

    /** One of the synced calendar's colours, or (0) the calendar's own. */
    public final void showEventColorDialog(int[] colors, int color, CalendarEntity calendar) {
        new StateHolder2(this, colors, color, (EventColorListener) picked -> {
            // The picked value is stored as given, 0 included.
            mEventColor = picked;
            updateEventColorInfo(calendar.getColor());
        });
    }

    // ---- attendees

    /** Shows the attendees, each with its status and a remove button, and offers the contacts to add. */
    public final void updateAttendees() {
        EventActivityBinding binding = getBinding();
        // the suggestions show, and match what is typed against, each contact's name and e-mail
        ArrayAdapter<Attendee> adapter = new ArrayAdapter<Attendee>(this, android.R.layout.simple_dropdown_item_1line, new ArrayList<Attendee>(contacts));
        binding.eventAttendee.setAdapter(adapter);
        LinearLayout holder = binding.eventAttendeesHolder;
        // The rows are rebuilt from scratch on each call, so adding or removing an attendee only
        // needs a repeat call.
        holder.removeAllViews();
        for (Object item : mAttendees) {
            Attendee attendee = (Attendee) item;
            LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.HORIZONTAL);
            TextView text = new TextView(this);
            text.setText(attendee.toString());
            text.setTextColor(getProperTextColor());
            // setPadding takes pixels, so these gaps do not scale with screen density.
            text.setPadding(8, 8, 8, 8);
            // Zero width with weight 1 lets the name take the space left over by the status and
            // remove views.
            row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            TextView status = new TextView(this);
            status.setPadding(8, 8, 8, 8);
            status.setTextColor(getProperPrimaryColor());
            ImageView statusImage = new ImageView(this);
            statusImage.setImageResource(R.drawable.attendee_status);
            // The holder ties this row's icon and text together, so a picked status can update the
            // row in place without a rebuild.
            AttendeeStatusHolder statusHolder = new AttendeeStatusHolder(statusImage, status);
            updateAttendeeStatus(statusHolder, attendee);
            status.setOnClickListener(view -> pickAttendeeStatus(attendee, statusHolder));
            row.addView(statusImage);
            row.addView(status);
            TextView remove = new TextView(this);
            remove.setText("✕");
            remove.setPadding(16, 8, 8, 8);
            remove.setOnClickListener(view -> {
                // Removal uses the attendee's equals, and the list is then redrawn.
                mAttendees.remove(attendee);
                updateAttendees();
            });
            row.addView(remove);
            holder.addView(row);
        }
    }

    private String getAttendeeStatusText(int status) {
        // 1 means going, 2 not going and 4 maybe; any other code, 3 included, shows as invited.
        return getString(status == 1 ? R.string.attendee_going : status == 2 ? R.string.attendee_not_going
                : status == 4 ? R.string.attendee_maybe : R.string.attendee_invited);
    }

    private void addAttendee(Attendee contact) {
        for (Object item : mAttendees) {
            // An attendee whose email is already in the list is ignored, so the same address
            // cannot be added twice.
            if (CommonUtils.areEqual(((Attendee) item).getEmail(), contact.getEmail())) {
                return;
            }
        }
        // A copy is added, so setting its status does not change the suggestion it came from.
        Attendee attendee = contact.copy();
        // Status 3 shows as invited.
        attendee.setStatus(3);
        mAttendees.add(attendee);
        updateAttendees();
    }

    /** The picked status goes to the attendee and its row (TaggedContinuation [5]). */
    private void pickAttendeeStatus(Attendee attendee, AttendeeStatusHolder holder) {
        ArrayList<ChoiceItem> items = new ArrayList<>();
        // The choices appear as going, not going, maybe, invited, and each item carries its status
        // code.
        for (int status : new int[]{1, 2, 4, 3}) {
            items.add(new ChoiceItem(status, getAttendeeStatusText(status), status));
        }
        new ChoiceDialog(this, items, attendee.getStatus(), false, null, new unnamed.TaggedContinuation(attendee, this, holder, (byte) 5), 56);
    }

    /** Shows an attendee's changed status on its row's status icon and text. */
    public final void updateAttendeeStatus(AttendeeStatusHolder holder, Attendee attendee) {
        // The status code is used as the drawable's level.
        holder.statusImage.setImageLevel(attendee.getStatus());
        holder.statusText.setText(getAttendeeStatusText(attendee.getStatus()));
    }

    // ---- leaving, saving, deleting

    /** Whether the shown values differ from the stored event's. */
    private boolean isChanged() {
        // Before loading there is nothing to compare, so leaving the screen does not ask.
        if (mEvent == null || mEventStartDateTime == null) {
            return false;
        }
        String title = CoroutineHelpersKt.getValue(getBinding().eventTitle);
        String description = CoroutineHelpersKt.getValue(getBinding().eventDescription);
        String location = CoroutineHelpersKt.getValue(getBinding().eventLocation);
        // For a new event only the three texts count; changed dates or reminders alone do not
        // prompt.
        if (mEvent.getId() == null) {
            return !title.isEmpty() || !description.isEmpty() || !location.isEmpty();
        }
        Pair<Long, Long> times = getStartEndTimes();
        // A null description or location counts as empty text. The times are compared in seconds,
        // as the originals were taken.
        return !title.equals(String.valueOf(mEvent.getTitle())) || !description.equals(mEvent.getDescription() == null ? "" : mEvent.getDescription())
                || !location.equals(mEvent.getLocation() == null ? "" : mEvent.getLocation()) || times.getFirst() != mOriginalStartTS
                || times.getSecond() != mOriginalEndTS || mRepeatInterval != mEvent.getRepeatInterval() || mCalendarId != mEvent.getCalendarId()
                || mReminder1Minutes != mEvent.getReminder1Minutes() || mReminder2Minutes != mEvent.getReminder2Minutes()
                || mReminder3Minutes != mEvent.getReminder3Minutes() || mReminder1Type != mEvent.getReminder1Type()
                || mReminder2Type != mEvent.getReminder2Type() || mReminder3Type != mEvent.getReminder3Type()
                || mEventColor != mEvent.color || mAvailability != mEvent.availability || mStatus != mEvent.status
                || mRepeatRule != mEvent.repeatRule || mRepeatLimit != mEvent.repeatLimit
                || !mAttendees.equals(mOriginalAttendees);
    }

    /** Runs the action at once where nothing changed, else asks whether to save first. */
    public final void checkAndRun(Function0 action) {
        // Yes saves, and saving closes the screen, so the action itself is not run. No runs the
        // action and drops the changes. Dismissing the dialog does nothing.
        if (!isChanged()) {
            action.invoke();
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(R.string.save_before_closing)
                .setPositiveButton(R.string.yes, (dialog, which) -> onConfirmed())
                .setNegativeButton(R.string.no, (dialog, which) -> action.invoke())
                .show();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the change check.
        checkAndRun(new EventAction(this, (byte) 14));
    }

    /** The save was confirmed (before leaving). */
    public final void onConfirmed() {
        saveCurrentEvent();
    }

    /**
     * Save: an event needs a title and an end not before its start. The shown values go into the
     * event; with a reminder set, the notification permission is asked for first.
     */
    public final void saveCurrentEvent() {
        EventActivityBinding binding = getBinding();
        String title = CoroutineHelpersKt.getValue(binding.eventTitle);
        // A title of only spaces is refused. The keyboard is hidden so the toast can be seen, and
        // focus returns to the title. A valid title is saved untrimmed.
        if (title.trim().isEmpty()) {
            ActivityHelpersKt.hideKeyboard(this);
            CommonUtils.showToastFromResource(this, R.string.title_empty, Toast.LENGTH_SHORT);
            binding.eventTitle.requestFocus();
            return;
        }
        Pair<Long, Long> times = getStartEndTimes();
        // An end equal to the start is allowed; only an end earlier than the start is refused.
        if (times.getFirst() > times.getSecond()) {
            CommonUtils.showToastFromResource(this, R.string.end_before_start, Toast.LENGTH_SHORT);
            return;
        }
        // Taken from the stored event before the fields are copied. Turning repetition off on a
        // repeating event still asks which occurrences change, while turning it on for a plain
        // event saves directly.
        boolean wasRepeatable = mEvent.getId() != null && mEvent.getRepeatInterval() > 0;
        CalendarConfig config = getConfig();
        // The last calendar and the reminder defaults are remembered before storing, whatever
        // happens to the save afterwards.
        config.setLastUsedCalendarId(mCalendarId);
        if (mCalDAVCalendarId != 0) {
            config.prefs.edit().putInt("last_used_caldav_calendar_id", mCalDAVCalendarId).apply();
        }
        config.prefs.edit().putInt("reminder_minutes", mReminder1Minutes).putInt("reminder_minutes_2", mReminder2Minutes)
                .putInt("reminder_minutes_3", mReminder3Minutes).apply();
        // mEvent itself is filled in, not a copy.
        Event event = mEvent;
        event.title = title;
        event.location = CoroutineHelpersKt.getValue(binding.eventLocation);
        event.description = CoroutineHelpersKt.getValue(binding.eventDescription);
        event.startTS = times.getFirst();
        event.endTS = times.getSecond();
        event.setReminder1Minutes(mReminder1Minutes);
        event.setReminder2Minutes(mReminder2Minutes);
        event.setReminder3Minutes(mReminder3Minutes);
        event.setReminder1Type(mReminder1Type);
        event.setReminder2Type(mReminder2Type);
        event.setReminder3Type(mReminder3Type);
        event.repeatInterval = mRepeatInterval;
        event.repeatRule = mRepeatRule;
        // No repetition stores a limit of 0.
        event.repeatLimit = mRepeatInterval == 0 ? 0L : mRepeatLimit;
        event.attendees = new ArrayList(mAttendees);
        // Bit 0 of flags is the all-day mark, and other bits are kept. Flags 6 become 7 when
        // checked, and 7 become 6 when unchecked.
        event.setFlags(binding.eventAllDay.isChecked() ? event.getFlags() | 1 : event.getFlags() & ~1);
        event.setCalendarId(mCalendarId);
        // An event of a synced calendar is written to the device's calendar too (its source names it).
        if (mCalDAVCalendarId != 0) {
            event.source = unnamed.PrefsWriter.prefixed(mCalDAVCalendarId, "Caldav-");
        }
        event.availability = mAvailability;
        event.accessLevel = mAccessLevel;
        event.status = mStatus;
        event.color = mEventColor;
        event.type = 0;
        event.setTimeZone(mEvent.getTimeZoneString());
        // Last-updated time is stored in milliseconds.
        event.setLastUpdated(System.currentTimeMillis());
        // a new event (a duplicate included) gets its own import id
        if (event.getId() == null || event.getImportId() == null || event.getImportId().isEmpty()) {
            event.setImportId(EventSaver.newImportId());
        }
        // With any reminder set, the permission is asked first. Without reminders the event is
        // stored directly on a background thread.
        if (mReminder1Minutes != -1 || mReminder2Minutes != -1 || mReminder3Minutes != -1) {
            runWithNotificationPermission(new NotificationPermissionHandler(this, wasRepeatable, (byte) 2));
        } else {
            Notifier.post(new unnamed.ActivityTask(this, wasRepeatable, (byte) 1));
        }
    }

    /**
     * Stores the event (off the main thread). A changed occurrence of a repeating event first asks
     * whether only it, it and the later ones, or all of them change.
     */
    public final void storeEvent(boolean wasRepeatable) {
        // Runs on a background thread, so the dialog below is shown through runOnUiThread.
        EventSaver saver = ConfigProvider.getEventsHelper(this);
        if (wasRepeatable) {
            runOnUiThread(() -> new EditRepeatingEventDialog(this, (Function1) choice -> {
                // A null choice, from a dismissed dialog, saves nothing and leaves the screen
                // open.
                if (choice != null) {
                    Notifier.post(() -> {
                        storeRepeatingEvent(saver, (Integer) choice);
                        return Unit.INSTANCE;
                    });
                }
                return Unit.INSTANCE;
            }));
            return;
        }
        // Captured before the insert, so the message matches whether the event was new.
        boolean isNew = mEvent.getId() == null;
        saver.insertEvent(mEvent, true, true);
        onSaved(isNew ? R.string.event_added : R.string.event_updated);
    }

    /** Saves a repeating event's change: this occurrence only (0), this and the later ones (1), or all (2). */
    public final void storeRepeatingEvent(EventSaver saver, int choice) {
        // When no occurrence was opened, the original start stands in for it.
        long occurrenceTS = mEventOccurrenceTS != 0L ? mEventOccurrenceTS : mOriginalStartTS;
        Function0 done = () -> {
            onSaved(R.string.event_updated);
            return Unit.INSTANCE;
        };
        if (choice == 0) {
            new SaveEventTask(saver, mEvent, occurrenceTS, true, done).invoke();
        } else if (choice == 1) {
            // Reads the stored start to see whether the edited occurrence is the first one.
            Event stored = ConfigProvider.getEventsDao(this).getEventWithId(mEvent.getId());
            // Starting at or after the occurrence means this is the first occurrence; a stored
            // start of 1000 with an occurrence of 1000 is handled as all. If the stored event is
            // not found, the choice stays 1.
            if (stored != null && stored.getStartTS() >= occurrenceTS) {
                // the first occurrence: this and the future ones are all of them
                storeRepeatingEvent(saver, 2);
                return;
            }
            new SaveEventTask(mEvent, saver, occurrenceTS, true, done).invoke();
        } else {
            new SaveRepeatedEventTask(saver, mEvent, mOriginalStartTS, 0L, true, done).invoke();
        }
    }

    /**
     * Called from background threads, so the toast and finish run on the main thread. Deletion
     * uses it too.
     */
    private void onSaved(int messageId) {
        runOnUiThread(() -> {
            Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show();
            ActivityHelpersKt.hideKeyboard(this);
            finish();
        });
    }

    /** Delete: asks first; a repeating event offers this occurrence, this and the later ones, or all. */
    public final void deleteEvent() {
        // A new event has nothing to delete, and its delete item is hidden as well.
        if (mEvent.getId() == null) {
            return;
        }
        // Whether the event repeats decides if the dialog offers the occurrence choices. The
        // deletion itself runs on a background thread.
        new DeleteEventDialog(this, mEvent.getRepeatInterval() > 0, (Function1) choice -> {
            Notifier.post(() -> {
                deleteEvent((Integer) choice);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /** Deletes (off the main thread) the occurrence (0), this and the later ones (1), or the whole event (2), then closes. */
    public final void deleteEvent(int choice) {
        // The screen closes only when the helper reports success. Otherwise it stays open without
        // a message.
        if (ConfigProvider.getEventsHelper(this).deleteEvent(mEvent.getId(), mEventOccurrenceTS != 0L ? mEventOccurrenceTS : mOriginalStartTS, choice)) {
            onSaved(R.string.event_deleted);
        }
    }

    /** Opens a copy of the event as a new one. */
    public final void duplicateEvent() {
        // A new editor opens for the same event and start, flagged as a duplicate. This screen
        // then closes without the unsaved-changes check.
        Intent intent = new Intent(this, EventActivity.class);
        intent.putExtra("event_id", mEvent.getId());
        intent.putExtra("event_occurrence_ts", mOriginalStartTS);
        intent.putExtra("is_duplicate_intent", true);
        startActivity(intent);
        finish();
    }
}

package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import org.fossify.calendar.models.CalendarEntity;
import org.fossify.calendar.models.Event;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

/**
 * Reads and writes the app's events.
 */
public final class EventSaver {
    public final Context context;

    public EventSaver(Context context) {
        this.context = context;
    }

    /** Loads the events between two timestamps (seconds) off the main thread and hands them to callback. */
    public final void getEvents(long fromTS, long toTS, long eventId, boolean applyTypeFilter, String searchQuery, Function1 callback) {
        Notifier.post(new DelayedCallback(this, fromTS, toTS, eventId, applyTypeFilter, searchQuery, callback));
    }

    /** getEvents with eventId -1, applyTypeFilter true and searchQuery "" where the mask's bits 2, 3, 4 say so. */
    public static void getEventsDefault(EventSaver helper, long fromTS, long toTS, long eventId, String searchQuery, Function1 callback, int mask) {
        helper.getEvents(fromTS, toTS, (mask & 4) != 0 ? -1L : eventId, true, (mask & 16) != 0 ? "" : searchQuery, callback);
    }

    /**
     * The work of getEvents, on the calling thread: the one-time events and every occurrence of the
     * repeating ones in [fromTS, toTS], of the displayed calendars (every calendar when
     * applyTypeFilter is false), only those of eventId unless it is -1, only events holding
     * searchQuery (in title, location or description) unless it is empty, in the event order.
     */
    public final void save(long fromTS, long toTS, long eventId, boolean applyTypeFilter, String searchQuery, Function1 callback) {
        EventsDao dao = ConfigProvider.getEventsDao(context);
        ArrayList<Long> calendarIds = new ArrayList<>();
        if (applyTypeFilter) {
            for (String id : ConfigProvider.getConfig(context).getSelectedCalendarIds()) {
                calendarIds.add(Long.valueOf(id));
            }
        } else {
            for (CalendarEntity calendar : dao.getCalendars()) {
                calendarIds.add(calendar.getId());
            }
        }
        ArrayList<Event> events = new ArrayList<>();
        if (eventId == -1L) {
            // A search reads only the rows whose title, location or description holds the text.
            boolean search = searchQuery != null && !searchQuery.isEmpty();
            String pattern = "%" + searchQuery + "%";
            events.addAll(search ? dao.getOneTimeEventsFromToWithTypesForSearch(toTS, fromTS, calendarIds, pattern) : dao.getOneTimeEventsFromToWithTypes(toTS, fromTS, calendarIds));
            for (Event event : search ? dao.getRepeatableEventsWithTypesForSearch(toTS, calendarIds, pattern) : dao.getRepeatableEventsWithTypes(toTS, calendarIds)) {
                events.addAll(getOccurrences(event, fromTS, toTS));
            }
        } else {
            for (Event event : dao.getOneTimeEventsFromTo(toTS, fromTS)) {
                if (event.id != null && event.id == eventId) events.add(event);
            }
            for (Event event : dao.getRepeatableEventsWithId(eventId, toTS)) {
                events.addAll(getOccurrences(event, fromTS, toTS));
            }
        }
        ArrayList<Event> result = new ArrayList<>();
        String query = searchQuery == null ? "" : searchQuery.toLowerCase(Locale.getDefault());
        for (Event event : events) {
            if (query.isEmpty() || (event.title != null && event.title.toLowerCase(Locale.getDefault()).contains(query))
                    || (event.location != null && event.location.toLowerCase(Locale.getDefault()).contains(query))
                    || (event.description != null && event.description.toLowerCase(Locale.getDefault()).contains(query))) {
                result.add(event);
            }
        }
        // An event without a colour of its own is shown in its calendar's.
        HashMap<Long, Integer> calendarColors = new HashMap<>();
        for (CalendarEntity calendar : dao.getCalendars()) {
            calendarColors.put(calendar.getId(), calendar.getColor());
        }
        // A task occurrence takes its flags (completion) from its row in the tasks table, if it has one.
        TaskRepository tasks = ConfigProvider.getTaskRepository(context);
        for (Event event : result) {
            if (event.color == 0) event.color = calendarColors.getOrDefault(event.eventType, 0);
            if (event.isTask() && event.id != null) {
                org.fossify.calendar.models.Task task = (org.fossify.calendar.models.Task) CoroutineUtils.performBlocking(tasks.database, true, false,
                        new TaskDatabaseAction(event.id, event.startTS, (byte) 2));
                if (task != null) event.flags = task.getFlags();
            }
        }
        result.sort(EVENT_ORDER);
        callback.invoke(result);
    }

    public static final int DAY = 86400;
    public static final int WEEK = 604800;
    public static final int MONTH = 2592000;
    public static final int YEAR = 31536000;

    /** Monthly and yearly rules: the same day, the last of its weekday, the last day, its order weekday. */
    public static final int REPEAT_SAME_DAY = 1;
    public static final int REPEAT_ORDER_WEEKDAY_USE_LAST = 2;
    public static final int REPEAT_LAST_DAY = 3;
    public static final int REPEAT_ORDER_WEEKDAY = 4;

    /** The order the views show events in: ModelMapper's start, end, title and colour keys. */
    public static final Comparator<Event> EVENT_ORDER = keyOrder(5, 8);

    /** Compares by ModelMapper's keys first to last, each ascending; the month view's spans by keys 9-14. */
    public static <T> Comparator<T> keyOrder(int first, int last) {
        return (one, other) -> {
            for (int kind = first; kind <= last; kind++) {
                ModelMapper key = new ModelMapper((byte) kind);
                Comparable a = (Comparable) key.invoke(one);
                Comparable b = (Comparable) key.invoke(other);
                int result = a == null ? (b == null ? 0 : -1) : b == null ? 1 : a.compareTo(b);
                if (result != 0) return result;
            }
            return 0;
        };
    }

    /**
     * The occurrences of a repeating event that overlap [fromTS, toTS], each a copy with its own
     * start and end. repeatInterval is in seconds; repeatRule holds the weekdays of a weekly event
     * (bit 0 Monday to bit 6 Sunday) or the day rule of a monthly or yearly one; repeatLimit is 0
     * for ever, an end timestamp when positive, minus the count of occurrences when negative; the
     * day codes in repetitionExceptions are left out.
     */
    public static ArrayList<Event> getOccurrences(Event event, long fromTS, long toTS) {
        ArrayList<Event> occurrences = new ArrayList<>();
        int interval = event.repeatInterval;
        if (interval <= 0) {
            if (event.startTS <= toTS && event.endTS >= fromTS) occurrences.add(event);
            return occurrences;
        }
        long duration = event.endTS - event.startTS;
        // The event repeats at its time of day in its own zone; an unknown zone id falls back to the device's.
        DateTimeZone zone = DateTimeZone.getDefault();
        try {
            zone = DateTimeZone.forID(event.getTimeZoneString());
        } catch (IllegalArgumentException e) {
        }
        DateTime first = new DateTime(event.startTS * 1000L, zone);
        LocalDate firstDate = first.toLocalDate();
        LocalTime time = first.toLocalTime();
        HashSet<String> exceptions = new HashSet<>();
        if (event.repetitionExceptions != null) {
            for (Object code : event.repetitionExceptions) exceptions.add(String.valueOf(code));
        }
        long limit = event.repeatLimit;
        int count = 0;
        for (int n = 0; n < 100000; n++) {
            ArrayList<LocalDate> dates = new ArrayList<>();
            if (interval % YEAR == 0) {
                LocalDate month = firstDate.withDayOfMonth(1).plusYears(n * (interval / YEAR));
                addMonthlyDate(dates, firstDate, month, event.repeatRule);
            } else if (interval % MONTH == 0) {
                LocalDate month = firstDate.withDayOfMonth(1).plusMonths(n * (interval / MONTH));
                addMonthlyDate(dates, firstDate, month, event.repeatRule);
            } else if (interval % WEEK == 0 && (event.repeatRule & 127) != 0) {
                LocalDate weekStart = firstDate.minusDays(firstDate.getDayOfWeek() - 1).plusWeeks(n * (interval / WEEK));
                for (int day = 1; day <= 7; day++) {
                    LocalDate date = weekStart.plusDays(day - 1);
                    if ((event.repeatRule & (1 << (day - 1))) != 0 && !date.isBefore(firstDate)) dates.add(date);
                }
            } else if (interval % DAY == 0) {
                dates.add(firstDate.plusDays(n * (interval / DAY)));
            } else {
                dates.add(new DateTime((event.startTS + (long) n * interval) * 1000L, zone).toLocalDate());
            }
            for (LocalDate date : dates) {
                long start = interval % DAY == 0 ? date.toDateTime(time, zone).getMillis() / 1000L : event.startTS + (long) n * interval;
                if (start > toTS || (limit > 0 && start > limit) || (limit < 0 && count >= -limit)) return occurrences;
                count++;
                if (start + duration < fromTS || exceptions.contains(DayCodes.getDayCodeFromTS(start))) continue;
                Event occurrence = event.copy();
                occurrence.startTS = start;
                occurrence.endTS = start + duration;
                occurrences.add(occurrence);
            }
        }
        return occurrences;
    }

    /** The day of month (the first of it) that a monthly or yearly event repeats on, if it has one. */
    private static void addMonthlyDate(ArrayList<LocalDate> dates, LocalDate firstDate, LocalDate month, int rule) {
        int lastDay = month.dayOfMonth().getMaximumValue();
        if (rule == REPEAT_LAST_DAY) {
            dates.add(month.withDayOfMonth(lastDay));
        } else if (rule == REPEAT_ORDER_WEEKDAY || rule == REPEAT_ORDER_WEEKDAY_USE_LAST) {
            int weekday = firstDate.getDayOfWeek();
            LocalDate firstWeekday = month.plusDays((weekday - month.getDayOfWeek() + 7) % 7);
            int order = (firstDate.getDayOfMonth() - 1) / 7;
            boolean wasLast = firstDate.getDayOfMonth() + 7 > firstDate.dayOfMonth().getMaximumValue();
            if (rule == REPEAT_ORDER_WEEKDAY_USE_LAST && wasLast) {
                LocalDate date = firstWeekday;
                while (date.plusWeeks(1).getMonthOfYear() == month.getMonthOfYear()) date = date.plusWeeks(1);
                dates.add(date);
            } else if (firstWeekday.plusWeeks(order).getMonthOfYear() == month.getMonthOfYear()) {
                dates.add(firstWeekday.plusWeeks(order));
            }
        } else if (firstDate.getDayOfMonth() <= lastDay) {
            dates.add(month.withDayOfMonth(firstDate.getDayOfMonth()));
        }
    }

    /** The app's calendar that mirrors the provider calendar with that id, or null. */
    public CalendarEntity getCalendarWithId(int caldavCalendarId) {
        for (CalendarEntity calendar : ConfigProvider.getEventsDao(context).getCalendars()) {
            if (calendar.getCaldavCalendarId() == caldavCalendarId) {
                return calendar;
            }
        }
        return null;
    }

    public void updateCalendar(CalendarEntity calendar) {
        ConfigProvider.getEventsDao(context).updateCalendar(calendar);
    }

    /**
     * Stores the event: a new row when it has no id, else its row is rewritten. With addToCalDAV
     * an event of a synced calendar is then added to the device's calendar too, or updated there
     * when it is in it already.
     */
    public void insertEvent(Event event, boolean addToCalDAV, boolean showToasts) {
        EventsDao dao = ConfigProvider.getEventsDao(context);
        if (event.id == null) {
            dao.insertEvent(event);
        } else {
            dao.updateEvent(event);
        }
        if (addToCalDAV && event.getCalDAVCalendarId() != 0) {
            if (event.getCalDAVEventId() != 0L) {
                new CalendarSyncHelper(context, (byte) 14).updateEvent(event);
            } else {
                new CalendarSyncHelper(context, (byte) 14).insertEvent(event, null);
            }
        }
        Reminders.scheduleNextEventReminder(context, event, showToasts);
        ConfigProvider.updateWidgets(context, false);
    }

    /** A new event's own import id, the UID it is exported with. */
    public static String newImportId() {
        return java.util.UUID.randomUUID().toString().replace("-", "") + System.currentTimeMillis();
    }

    /** insertEvent with the callers' flags, then the callback with the event's id when it is a function; occurrenceTS and the Kotlin default mask are unused. */
    public static void insertEventWithDefaults(EventSaver helper, Event event, boolean addToCalDAV, boolean showToasts,
            Object occurrenceTS, Object callback, int mask) {
        helper.insertEvent(event, addToCalDAV, showToasts);
        if (callback instanceof Function1) {
            ((Function1) callback).invoke(event.id);
        }
    }

    /** Rewrites the event's row; with updateAtCalDAV an event of a synced calendar is updated in the device's calendar too. */
    public void updateEvent(Event event, boolean updateAtCalDAV, boolean showToasts) {
        ConfigProvider.getEventsDao(context).updateEvent(event);
        if (updateAtCalDAV && event.getCalDAVCalendarId() != 0) {
            new CalendarSyncHelper(context, (byte) 14).updateEvent(event);
        }
        Reminders.scheduleNextEventReminder(context, event, showToasts);
        ConfigProvider.updateWidgets(context, false);
    }

    /** updateEvent with the callers' flags, then the callback when it is a function; the Kotlin default mask is unused. */
    public static void updateEventWithDefaults(EventSaver helper, Event event, boolean updateAtCalDAV, boolean showToasts,
            Object callback, int mask) {
        helper.updateEvent(event, updateAtCalDAV, showToasts);
        if (callback instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) callback).invoke();
        }
    }

    /**
     * Deletes the occurrence at occurrenceTS (choice 0), it and the later ones (1), or the whole
     * event (2, or an event that doesn't repeat); false where no such event is stored.
     */
    public boolean deleteEvent(long id, long occurrenceTS, int choice) {
        Event stored = ConfigProvider.getEventsDao(context).getEventWithId(id);
        if (stored == null) {
            return false;
        }
        if (choice == 0 && stored.getRepeatInterval() > 0) {
            stored.addRepetitionException(DayCodes.getDayCodeFromTS(occurrenceTS));
            updateEvent(stored, true, true);
        } else if (choice == 1 && stored.getRepeatInterval() > 0 && stored.getStartTS() < occurrenceTS) {
            stored.repeatLimit = occurrenceTS - 1;
            updateEvent(stored, true, true);
        } else {
            ArrayList<Long> ids = new ArrayList<>();
            ids.add(id);
            deleteEvents(ids, true, true);
        }
        return true;
    }

    /**
     * Deletes the events with those ids, with deleteChildren also the events whose parent is one of
     * them; with deleteFromCalDAV the synced ones are deleted from the device's calendar too.
     */
    public void deleteEvents(java.util.List ids, boolean deleteFromCalDAV, boolean deleteChildren) {
        EventsDao dao = ConfigProvider.getEventsDao(context);
        ArrayList<Long> all = new ArrayList<>();
        for (Object id : ids) {
            if (id != null) all.add((Long) id);
        }
        if (deleteChildren) {
            all.addAll(dao.getChildIds(all));
        }
        if (deleteFromCalDAV) {
            for (Long id : all) {
                Event event = dao.getEventWithId(id);
                if (event != null && event.getCalDAVEventId() != 0L) {
                    context.getContentResolver().delete(android.content.ContentUris.withAppendedId(
                            android.provider.CalendarContract.Events.CONTENT_URI, event.getCalDAVEventId()), null, null);
                }
            }
        }
        dao.deleteEvents(all);
        // A deleted event's alarm and shown reminder go too.
        for (Long id : all) {
            Reminders.cancelPendingIntent(context, id);
            Reminders.cancelNotification(context, id);
        }
        ConfigProvider.updateWidgets(context, false);
    }

    /** Stores a new calendar and returns its id. */
    public long insertCalendar(CalendarEntity calendar) {
        return ConfigProvider.getEventsDao(context).insertCalendar(calendar);
    }

    /**
     * Deletes the calendars; with deleteEvents their events first (from the app only, not from the
     * device's calendars), else their events move to the default calendar (1).
     */
    public void deleteCalendars(java.util.List<CalendarEntity> calendars, boolean deleteEvents) {
        EventsDao dao = ConfigProvider.getEventsDao(context);
        for (CalendarEntity calendar : calendars) {
            if (calendar.getId() == null) {
                continue;
            }
            if (deleteEvents) {
                deleteEvents(dao.getCalendarEventIds(calendar.getId()), false, true);
            } else {
                dao.moveCalendarEvents(calendar.getId(), 1L);
            }
            dao.deleteCalendar(calendar.getId());
        }
    }

    /**
     * The events and tasks of the calendars to export or back up: events and tasks as chosen, past
     * ones (ended, or repeating no more) only with includePast.
     */
    public ArrayList filterEntries(java.util.List calendarIds, boolean includeEvents, boolean includeTasks, boolean includePast) {
        ArrayList<Event> entries = new ArrayList<>();
        long now = System.currentTimeMillis() / 1000L;
        for (Event event : ConfigProvider.getEventsDao(context).getEventsOfCalendars((java.util.List<Long>) calendarIds)) {
            if (event.isTask() ? !includeTasks : !includeEvents) {
                continue;
            }
            boolean past = event.repeatInterval > 0 ? event.repeatLimit > 0 && event.repeatLimit < now : event.endTS < now;
            if (past && !includePast) {
                continue;
            }
            entries.add(event);
        }
        return entries;
    }
}

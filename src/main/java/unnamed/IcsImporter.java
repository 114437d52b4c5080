/*
 * Turns the text of an iCalendar file into stored calendar events and tasks. importEvents reads
 * the whole file first and joins folded lines. It then walks the property lines with a small state
 * machine: a BEGIN of VEVENT or VTODO opens an entry, VALARM blocks inside it collect their own
 * properties, and the matching END hands both to storeEntry. storeEntry builds one Event, then
 * adds it to parsedEvents, inserts it, overwrites a stored copy, or counts it as already present.
 * The counters and seriesImportIds persist across every entry of one call and are not reset, so
 * each importer is meant for one file.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.fossify.calendar.models.Attendee;
import org.fossify.calendar.models.CalendarEntity;
import org.fossify.calendar.models.Event;
import org.fossify.calendar.models.EventRepetition;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

/**
 * Reads the events (VEVENT) and tasks (VTODO) of an .ics file into a calendar: times with their
 * time zone or as all-day dates, RRULE, EXDATE, VALARM reminders, location, description,
 * attendees, status, colour and categories (a category naming a calendar puts the event there).
 * The UID is the import id: an event imported before is updated when it changed, never doubled.
 * An entry that cannot be read is counted as failed and the rest are still imported.
 */
public final class IcsImporter {
    /**
     * Stored as each event's source, unless a synced calendar's prefixed id replaces it before
     * insertion.
     */
    public static final String SOURCE = "imported-ics";
    public final Context context;
    /**
     * Counters filled by storeEntry; importEvents reads them to pick the result, and a second call
     * on the same importer adds to them.
     */
    public int eventsImported;
    public int eventsFailed;
    public int eventsAlreadyExist;
    /** Where set, the events read are collected here instead of being stored (the holidays import stores them itself). */
    public ArrayList<Event> parsedEvents;
    /** The import ids that the device's calendar gave the series of this file, by their UID. */
    private final HashMap<String, String> seriesImportIds = new HashMap<>();

    public IcsImporter(Context context) {
        this.context = context;
    }

    /** One property line: its name, parameters and value. */
    private static final class Property {
        /**
         * parseLine upper-cases the name and the parameter names and strips double quotes from
         * parameter values; the value stays escaped until text or unescape resolves it.
         */
        String name;
        final HashMap<String, String> params = new HashMap<>();
        String value;
    }

    /** Imports the file at path (a file path or a content uri) into the calendar calendarId. */
    public ImportResult importEvents(String path, long calendarId, boolean overrideFileColors) {
        // The whole file is read before parsing, so a read error ends the import before anything
        // is stored.
        ArrayList<String> lines = new ArrayList<>();
        // A content: path goes through the content resolver, a file: uri is reduced to its path,
        // and any other string is opened as a plain file path; the try-with-resources closes both
        // streams.
        try (InputStream input = path.startsWith("content:") ? context.getContentResolver().openInputStream(Uri.parse(path))
                : new FileInputStream(path.startsWith("file:") ? Uri.parse(path).getPath() : path);
             BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // folded lines continue with a space or a tab
                if ((line.startsWith(" ") || line.startsWith("\t")) && !lines.isEmpty()) {
                    // Only the first whitespace character is dropped: "DESCRIPTION:ab" followed by
                    // " cd" becomes "DESCRIPTION:abcd".
                    lines.set(lines.size() - 1, lines.get(lines.size() - 1) + line.substring(1));
                } else if (!line.trim().isEmpty()) {
                    // Blank lines are skipped, and an indented line that comes before any kept
                    // line is kept as a line of its own.
                    lines.add(line);
                }
            }
        } catch (Exception e) {
            // Any failure to open or read shows the error and stores nothing.
            CommonUtils.showErrorToast(context, e);
            return ImportResult.IMPORT_FAIL;
        }

        EventsDao dao = ConfigProvider.getEventsDao(context);
        // Read once, so categories are matched against the calendars that exist when the import
        // starts.
        ArrayList<CalendarEntity> calendars = dao.getCalendars();
        // entry is non-null only inside an event or task, alarm only inside one of its VALARM
        // blocks, and component remembers which END closes the entry.
        ArrayList<Property> entry = null;
        ArrayList<ArrayList<Property>> alarms = new ArrayList<>();
        ArrayList<Property> alarm = null;
        String component = null;
        for (String line : lines) {
            Property property = parseLine(line);
            // A line without an unquoted colon carries no value and is ignored.
            if (property == null) {
                continue;
            }
            if (property.name.equals("BEGIN")) {
                String value = property.value.toUpperCase();
                // A nested VEVENT or VTODO is ignored, so its properties join the open entry;
                // other components open nothing, and their properties are added to an open entry
                // or else dropped.
                if ((value.equals("VEVENT") || value.equals("VTODO")) && entry == null) {
                    component = value;
                    entry = new ArrayList<>();
                    // Renewed for each entry, so one entry's reminders do not carry over to the
                    // next.
                    alarms = new ArrayList<>();
                } else if (value.equals("VALARM") && entry != null) {
                    // A VALARM outside an entry opens nothing, so its properties are dropped.
                    alarm = new ArrayList<>();
                }
            } else if (property.name.equals("END")) {
                String value = property.value.toUpperCase();
                if (value.equals("VALARM") && alarm != null) {
                    alarms.add(alarm);
                    alarm = null;
                } else if (value.equals(component) && entry != null) {
                    try {
                        storeEntry(dao, calendars, entry, alarms, component.equals("VTODO"), calendarId, overrideFileColors);
                    } catch (RuntimeException broken) {
                        eventsFailed++;
                    }
                    // Reset after success and after failure, so the next BEGIN can open a new
                    // entry.
                    entry = null;
                    component = null;
                }
            } else if (alarm != null) {
                alarm.add(property);
            } else if (entry != null) {
                entry.add(property);
            }
        }
        // Example: 0 imported, 0 failed, 3 existing gives IMPORT_NOTHING_NEW; an empty file or 0
        // imported with any failure gives IMPORT_FAIL; 5 imported with 1 failed gives
        // IMPORT_PARTIAL.
        if (eventsImported == 0) {
            return eventsFailed == 0 && eventsAlreadyExist > 0 ? ImportResult.IMPORT_NOTHING_NEW : ImportResult.IMPORT_FAIL;
        }
        return eventsFailed > 0 ? ImportResult.IMPORT_PARTIAL : ImportResult.IMPORT_OK;
    }

    /** "NAME;PARAM=x;PARAM2="y:z":value", or null for a line without a value. */
    private static Property parseLine(String line) {
        // The first colon outside double quotes ends the name and parameters: in
        // ATTENDEE;CN="A:B":mailto:x the quoted colon stays in CN, and the value is mailto:x.
        boolean quoted = false;
        int colon = -1;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (c == '"') {
                quoted = !quoted;
            } else if (c == ':' && !quoted) {
                colon = i;
                break;
            }
        }
        if (colon < 0) {
            return null;
        }
        Property property = new Property();
        // Later colons, as in a uri, stay in the value.
        property.value = line.substring(colon + 1);
        ArrayList<String> parts = new ArrayList<>();
        StringBuilder part = new StringBuilder();
        quoted = false;
        // Unquoted semicolons split the parameters, and the quote characters themselves are not
        // appended, so CN="A:B" is stored as A:B.
        for (char c : line.substring(0, colon).toCharArray()) {
            if (c == '"') {
                quoted = !quoted;
            } else if (c == ';' && !quoted) {
                parts.add(part.toString());
                part.setLength(0);
            } else {
                part.append(c);
            }
        }
        parts.add(part.toString());
        property.name = parts.get(0).trim().toUpperCase();
        for (int i = 1; i < parts.size(); i++) {
            int eq = parts.get(i).indexOf('=');
            // A parameter with no '=', or with '=' first, is skipped; a repeated parameter keeps
            // its last value.
            if (eq > 0) {
                property.params.put(parts.get(i).substring(0, eq).trim().toUpperCase(), parts.get(i).substring(eq + 1));
            }
        }
        return property;
    }

    /**
     * Returns the first property with that upper-case name, so a later duplicate such as a second
     * CATEGORIES is ignored.
     */
    private static Property find(List<Property> entry, String name) {
        for (Property property : entry) {
            if (property.name.equals(name)) {
                return property;
            }
        }
        return null;
    }

    /**
     * A missing property reads as "", so callers can compare or test isEmpty without null checks.
     */
    private static String text(List<Property> entry, String name) {
        Property property = find(entry, name);
        return property == null ? "" : unescape(property.value);
    }

    /**
     * A backslash is dropped and the character after it is kept, with n or N becoming a newline:
     * "a\, b" gives "a, b"; a lone backslash at the end is kept.
     */
    public static String unescape(String value) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' && i + 1 < value.length()) {
                char next = value.charAt(++i);
                text.append(next == 'n' || next == 'N' ? '\n' : next);
            } else {
                text.append(c);
            }
        }
        return text.toString();
    }

    /** A date (all-day) or a time, in its TZID zone, in UTC ("Z") or else in the device's zone; seconds. */
    private static long parseTime(String value, String tzid) {
        // Eight characters mean a date, taken as midnight in the device's zone whatever tzid says;
        // any other form than yyyyMMdd'T'HHmmss with an optional Z makes Joda-Time throw
        // IllegalArgumentException, which fails the entry.
        value = value.trim();
        if (value.length() == 8) {
            return LocalDate.parse(value, DateTimeFormat.forPattern("yyyyMMdd")).toDateTimeAtStartOfDay(DateTimeZone.getDefault()).getMillis() / 1000L;
        }
        // A trailing Z means UTC and the TZID is ignored; otherwise T090000 with TZID
        // Europe/Berlin is 09:00 Berlin time.
        DateTimeZone zone = value.endsWith("Z") ? DateTimeZone.UTC : getZone(tzid);
        String local = value.endsWith("Z") ? value.substring(0, value.length() - 1) : value;
        return DateTimeFormat.forPattern("yyyyMMdd'T'HHmmss").withZone(zone).parseDateTime(local).getMillis() / 1000L;
    }

    /**
     * A leading slash is dropped, so "/Europe/Berlin" resolves like "Europe/Berlin"; a null, empty
     * or unknown id falls back to the device's zone.
     */
    private static DateTimeZone getZone(String tzid) {
        if (tzid != null && !tzid.isEmpty()) {
            try {
                return DateTimeZone.forID(tzid.startsWith("/") ? tzid.substring(1) : tzid);
            } catch (IllegalArgumentException unknown) {
                // a zone the device does not know: its local time is read in the device's zone
            }
        }
        return DateTimeZone.getDefault();
    }

    /**
     * Uses the same eight-character test as parseTime, so all-day detection and date parsing
     * agree.
     */
    private static boolean isDate(Property property) {
        return "DATE".equalsIgnoreCase(property.params.get("VALUE")) || property.value.trim().length() == 8;
    }

    /**
     * A missing parameter gives "", so the attendee name and status need no null checks.
     */
    private static String unquote(String value) {
        return value == null ? "" : value.replace("\"", "");
    }

    /**
     * Every parse problem surfaces as a RuntimeException, which importEvents counts as a failure.
     */
    private void storeEntry(EventsDao dao, ArrayList<CalendarEntity> calendars, ArrayList<Property> entry,
            ArrayList<ArrayList<Property>> alarms, boolean task, long calendarId, boolean overrideFileColors) {
        Property dtStart = find(entry, "DTSTART");
        if (dtStart == null) {
            // a task may have only a due time
            dtStart = task ? find(entry, "DUE") : null;
        }
        if (dtStart == null) {
            throw new IllegalArgumentException("No start");
        }
        boolean allDay = isDate(dtStart);
        String tzid = dtStart.params.get("TZID");
        long start = parseTime(dtStart.value, tzid);
        long end;
        // A task's end is set to its start below, so the DUE found here is not used for it; for an
        // event, DTEND takes precedence over DURATION.
        Property dtEnd = find(entry, task ? "DUE" : "DTEND");
        Property duration = find(entry, "DURATION");
        if (task) {
            end = start;
        } else if (dtEnd != null) {
            end = parseTime(dtEnd.value, dtEnd.params.get("TZID"));
        } else if (duration != null) {
            end = start + CoroutineHelpersKt.parseDuration(duration.value);
        } else {
            // Without DTEND or DURATION, an all-day event lasts one day and a timed one has zero
            // length.
            end = allDay ? start + 86400L : start;
        }
        if (allDay) {
            // the end date is the day after the last one
            end = Math.max(start + 86400L, new LocalDate(end * 1000L, DateTimeZone.getDefault()).toDateTimeAtStartOfDay(DateTimeZone.getDefault()).getMillis() / 1000L) - 1L;
        }
        // After the all-day step the end is at least start + 86399, so only timed entries can fail
        // here.
        if (end < start) {
            throw new IllegalArgumentException("The event ends before it starts");
        }
        // UTC times get an empty zone id; other timed entries get their TZID zone, or the device's
        // zone when it is missing or unknown.
        String timeZone = allDay ? DateTimeZone.getDefault().getID() : dtStart.value.trim().endsWith("Z") ? "" : getZone(tzid).getID();

        String rule = text(entry, "RRULE");
        EventRepetition repetition = CoroutineHelpersKt.parseRepeatRule(start, rule);
        ArrayList<String> exceptions = new ArrayList<>();
        for (Property property : entry) {
            if (property.name.equals("EXDATE")) {
                // Each comma-separated EXDATE becomes a yyyyMMdd day code in the device's zone,
                // the same form as dayCode below, so the two compare directly.
                for (String value : property.value.split(",")) {
                    long ts = parseTime(value, property.params.get("TZID"));
                    exceptions.add(new DateTime(ts * 1000L, DateTimeZone.getDefault()).toString("yyyyMMdd"));
                }
            }
        }

        // Three reminder slots, where -1 marks an unused one; absolute DATE-TIME triggers and
        // alarms without a TRIGGER use no slot, and alarms after the third are dropped.
        int[] reminderMinutes = {-1, -1, -1};
        int[] reminderTypes = {0, 0, 0};
        int reminders = 0;
        for (ArrayList<Property> alarm : alarms) {
            Property trigger = find(alarm, "TRIGGER");
            if (trigger == null || reminders == 3 || "DATE-TIME".equalsIgnoreCase(trigger.params.get("VALUE"))) {
                continue;
            }
            // "-PT10M" is ten minutes before the start
            reminderMinutes[reminders] = (int) (-CoroutineHelpersKt.parseDuration(trigger.value) / 60L);
            // EMAIL alarms get type 1, and any other or missing ACTION gets 0.
            reminderTypes[reminders] = "EMAIL".equalsIgnoreCase(text(alarm, "ACTION")) ? 1 : 0;
            reminders++;
        }

        ArrayList<Attendee> attendees = new ArrayList<>();
        for (Property property : entry) {
            if (property.name.equals("ATTENDEE")) {
                Attendee attendee = new Attendee();
                attendee.name = unquote(property.params.get("CN"));
                String email = property.value.trim();
                // The prefix is matched without regard to case, so MAILTO:x gives x.
                attendee.email = email.toLowerCase().startsWith("mailto:") ? email.substring(7) : email;
                String status = unquote(property.params.get("PARTSTAT")).toUpperCase();
                // A missing or other PARTSTAT, such as NEEDS-ACTION, is stored as 3.
                attendee.status = status.equals("ACCEPTED") ? 1 : status.equals("DECLINED") ? 2 : status.equals("TENTATIVE") ? 4 : 3;
                attendee.photoUri = "";
                attendees.add(attendee);
            }
        }

        String statusText = text(entry, "STATUS").toUpperCase();
        // A missing or unknown STATUS is stored like CONFIRMED, as 1.
        int status = statusText.equals("CANCELLED") ? 2 : statusText.equals("TENTATIVE") ? 0 : 1;
        // Value 1 marks all-day and 8 a completed task; COMPLETED on an event sets nothing.
        int flags = (allDay ? 1 : 0) | (task && statusText.equals("COMPLETED") ? 8 : 0);
        int availability = text(entry, "TRANSP").equalsIgnoreCase("TRANSPARENT") ? 1 : 0;
        String accessText = text(entry, "CLASS").toUpperCase();
        // A missing or unknown CLASS gives 0.
        int accessLevel = accessText.equals("CONFIDENTIAL") ? 1 : accessText.equals("PRIVATE") ? 2 : accessText.equals("PUBLIC") ? 3 : 0;

        int color = 0;
        // With overrideFileColors the file's colours are ignored and color stays 0.
        if (!overrideFileColors) {
            String exact = text(entry, "X-EVENT-COLOR");
            if (exact.startsWith("#")) {
                // The hex digits after '#' are parsed directly: #ff0000 gives 0xff0000, with no
                // alpha; non-hex text throws NumberFormatException and fails the entry.
                color = (int) Long.parseLong(exact.substring(1), 16);
            } else if (!text(entry, "COLOR").isEmpty()) {
                Integer named = NamedColors.colorByName(text(entry, "COLOR").trim());
                color = named == null ? 0 : named;
            }
        }

        long eventType = calendarId;
        Property categories = find(entry, "CATEGORIES");
        if (categories != null) {
            // The split is on commas not preceded by a backslash, so Work\,Home stays one
            // category; each category is unescaped, trimmed and matched without regard to case,
            // and with several matches the last category in order wins.
            for (String category : categories.value.split("(?<!\\\\),")) {
                for (CalendarEntity calendar : calendars) {
                    if (calendar.getId() != null && calendar.getTitle().equalsIgnoreCase(unescape(category).trim())) {
                        eventType = calendar.getId();
                    }
                }
            }
        }

        String uid = text(entry, "UID");
        Property lastModified = find(entry, "LAST-MODIFIED");
        // Kept in milliseconds, the scale of System.currentTimeMillis used in its place; 0 means
        // the property is absent.
        long lastUpdated = lastModified == null ? 0L : parseTime(lastModified.value, null) * 1000L;
        Property recurrenceId = find(entry, "RECURRENCE-ID");
        // The occurrence this entry replaces, in seconds; null for a series or a single event.
        Long originalTS = recurrenceId == null ? null : parseTime(recurrenceId.value, recurrenceId.params.get("TZID"));

        Event event = new Event(null, start, end, text(entry, "SUMMARY"), text(entry, "LOCATION"), text(entry, "DESCRIPTION"),
                reminderMinutes[0], reminderMinutes[1], reminderMinutes[2], reminderTypes[0], reminderTypes[1], reminderTypes[2],
                repetition.getRepeatInterval(), repetition.getRepeatRule(), repetition.getRepeatLimit(), exceptions, attendees,
                uid, timeZone, flags, eventType, 0L, lastUpdated == 0L ? System.currentTimeMillis() : lastUpdated, SOURCE,
                availability, accessLevel, color, task ? 1 : 0, status);

        if (recurrenceId != null && !uid.isEmpty()) {
            // a changed occurrence of a repeating event: its day leaves the repeating one, and it is stored on its own
            Event parent = dao.getEventWithImportId(seriesImportIds.getOrDefault(uid, uid));
            String dayCode = new DateTime(originalTS * 1000L, DateTimeZone.getDefault()).toString("yyyyMMdd");
            if (parent != null) {
                // The day is added only once, so importing the same file again does not rewrite
                // the parent.
                if (!parent.getRepetitionExceptions().contains(dayCode)) {
                    parent.addRepetitionException(dayCode);
                    dao.updateEvent(parent);
                }
                event.parentId = parent.id;
            }
            // Example: UID abc with day code D gives import id abc-D, so each changed occurrence
            // has its own id; it stands alone and does not repeat, and it is stored even without a
            // parent.
            event.importId = uid + "-" + dayCode;
            event.repeatInterval = 0;
            event.repeatRule = 0;
            event.repeatLimit = 0L;
        }

        // In collecting mode the event is only counted: there is no duplicate lookup and nothing
        // is stored.
        if (parsedEvents != null) {
            parsedEvents.add(event);
            eventsImported++;
            return;
        }
        // An empty UID skips the lookup, so the event is treated as new; a task is looked up
        // through ImportIdLookup kind 0 on the database, and an event through the dao.
        Event existing = event.importId.isEmpty() ? null : task
                ? (Event) new ImportIdLookup(event.importId, dao, (byte) 0).invoke(dao.database)
                : dao.getEventWithImportId(event.importId);
        if (existing == null) {
            // A task has no calendar here, so it skips the synced-calendar check.
            CalendarEntity calendar = task ? null : dao.getById(eventType);
            if (calendar != null && calendar.getCaldavCalendarId() != 0) {
                // an event sent to the device's calendar takes its import id there: one imported before is known by its title and times
                for (Event stored : dao.getEventsOfCalendars(List.of(eventType))) {
                    // Counts as present only when the title, start and end are all equal.
                    if (event.title.equals(stored.title) && stored.startTS == event.startTS && stored.endTS == event.endTS) {
                        eventsAlreadyExist++;
                        return;
                    }
                }
                // The stored source becomes the synced calendar's prefixed id instead of SOURCE.
                event.source = PrefsWriter.prefixed(calendar.getCaldavCalendarId(), "Caldav-");
            }
            new EventSaver(context).insertEvent(event, false, false);
            if (event.getCalDAVCalendarId() != 0) {
                // an event of a synced calendar reaches the device's calendar too (a task stays local), a changed occurrence as its series' exception
                new CalendarSyncHelper(context, (byte) 14).insertEvent(event, originalTS);
                if (recurrenceId == null) {
                    // the series took its import id there: its changed occurrences further on find it by that
                    seriesImportIds.put(uid, event.importId);
                }
            }
            eventsImported++;
            return;
        }
        // Taking the stored id makes insertEvent write over that row.
        event.id = existing.id;
        if (lastUpdated == 0L) {
            // Copying the stored time keeps the current time stamped above from making an
            // unchanged event look different.
            event.lastUpdated = existing.lastUpdated;
        }
        // The exceptions are read through the getter and set back on the field, so equals compares
        // them in the same form.
        existing.repetitionExceptions = existing.getRepetitionExceptions();
        // An update with an equal LAST-MODIFIED but different content is written; only a strictly
        // older one is skipped.
        if (event.equals(existing) || (lastUpdated != 0L && lastUpdated < existing.lastUpdated)) {
            // already imported, and not changed since
            eventsAlreadyExist++;
        } else {
            new EventSaver(context).insertEvent(event, false, false);
            eventsImported++;
        }
    }
}

/*
 * Exports events to .ics text. write posts a CalendarExporter through Notifier, and the exporter
 * writes each entry through writeEvent or writeTask, which both call writeEntry with a component
 * name. writeEntry collects every line of one entry in a list before writing anything. A
 * RuntimeException while building counts the entry in eventsFailed and writes nothing for it;
 * otherwise each line is folded by writeLine and eventsExported grows. Calendar titles come from a
 * list loaded on first lookup and kept, and the organizer comes from queryResult.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.fossify.calendar.models.Attendee;
import org.fossify.calendar.models.CalDAVCalendar;
import org.fossify.calendar.models.CalendarEntity;
import org.fossify.calendar.models.Event;
import org.fossify.calendar.models.Reminder;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Writes events as an .ics calendar file to a stream, in the background (CalendarExporter); what it
 * writes, IcsImporter reads back.
 */
public final class IcsExporter {
    public final Context context;
    /** The device's synced calendars, read before the events are written; an event of one names its owner. */
    public ArrayList queryResult = new ArrayList();
    public int eventsExported;
    public int eventsFailed;
    /**
     * Null until getCalendar first needs it, then reused for every later entry.
     */
    private ArrayList<CalendarEntity> calendars;

    public IcsExporter(Context context) {
        this.context = context;
    }

    /** callback gets the ExportResult once the events were written. */
    public final void write(OutputStream output, List events, boolean showProgress, Function1 callback) {
        // Returns at once; the work and the callback run from the posted CalendarExporter.
        Notifier.post(new CalendarExporter(this, showProgress, output, callback, events));
    }

    public final void writeEvent(BufferedWriter writer, Event event) throws IOException {
        writeEntry(writer, event, "VEVENT");
    }

    public final void writeTask(BufferedWriter writer, Event event) throws IOException {
        writeEntry(writer, event, "VTODO");
    }

    private void writeEntry(BufferedWriter writer, Event event, String component) throws IOException {
        // Lines gather here first, so a failure while building never leaves half an entry in the
        // output.
        ArrayList<String> lines = new ArrayList<>();
        try {
            boolean task = component.equals("VTODO");
            lines.add("BEGIN:" + component);
            lines.add("SUMMARY:" + escape(event.title));
            // Without an import id the UID is built from id and lastUpdated; for example, id 5 and
            // lastUpdated 1700 give "5-1700".
            lines.add("UID:" + (event.importId == null || event.importId.isEmpty() ? event.id + "-" + event.lastUpdated : event.importId));
            // lastUpdated goes to DateTime unscaled, as milliseconds, unlike the timestamps that
            // formatTime multiplies by 1000.
            lines.add("LAST-MODIFIED:" + new DateTime(event.lastUpdated, DateTimeZone.UTC).toString("yyyyMMdd'T'HHmmss'Z'"));
            CalendarEntity calendar = getCalendar(event.eventType);
            if (calendar != null) {
                lines.add("CATEGORIES:" + escape(calendar.getTitle()));
            }
            if (event.color != 0) {
                // A colour is written twice, as the nearest named colour and as exact ARGB hex, so
                // 0xFF3366CC gives "#FF3366CC"; colour 0 writes neither line.
                lines.add("COLOR:" + NamedColors.nearestColorName(event.color));
                lines.add("X-EVENT-COLOR:" + String.format("#%08X", event.color));
            }
            if (event.location != null && !event.location.isEmpty()) {
                lines.add("LOCATION:" + escape(event.location));
            }
            if (event.description != null && !event.description.isEmpty()) {
                lines.add("DESCRIPTION:" + escape(event.description));
            }
            lines.add(formatTime("DTSTART", event, event.startTS, false));
            // Tasks get only DTSTART; DTEND, TRANSP, CLASS and the event status belong to VEVENT.
            if (!task) {
                lines.add(formatTime("DTEND", event, event.endTS, true));
                lines.add("TRANSP:" + (event.availability == 1 ? "TRANSPARENT" : "OPAQUE"));
                if (event.accessLevel >= 1 && event.accessLevel <= 3) {
                    // the device calendar's access levels: 1 confidential, 2 private, 3 public
                    lines.add("CLASS:" + (event.accessLevel == 1 ? "CONFIDENTIAL" : event.accessLevel == 2 ? "PRIVATE" : "PUBLIC"));
                }
                // Status 2 gives CANCELLED, 0 gives TENTATIVE and any other value gives CONFIRMED.
                lines.add("STATUS:" + (event.status == 2 ? "CANCELLED" : event.status == 0 ? "TENTATIVE" : "CONFIRMED"));
            } else {
                lines.add("STATUS:" + (event.isTaskCompleted() ? "COMPLETED" : "NEEDS-ACTION"));
            }
            String rule = CoroutineHelpersKt.buildRepeatRule(event);
            if (!rule.isEmpty()) {
                lines.add("RRULE:" + rule);
            }
            for (String dayCode : event.getRepetitionExceptions()) {
                // All-day exceptions keep the stored yyyyMMdd day code as a plain date.
                if (event.isAllDay()) {
                    lines.add("EXDATE;VALUE=DATE:" + dayCode);
                } else {
                    // the occurrence's start on that day, in the same form as DTSTART
                    DateTime start = new DateTime(event.startTS * 1000L, DateTimeZone.getDefault());
                    // The day code is read in the default zone and given the event's local start
                    // time, so an event starting at 09:30 writes that excluded day at 09:30, in
                    // DTSTART's form.
                    DateTime day = org.joda.time.format.DateTimeFormat.forPattern("yyyyMMdd").withZone(DateTimeZone.getDefault())
                            .parseDateTime(dayCode).withTime(start.getHourOfDay(), start.getMinuteOfHour(), start.getSecondOfMinute(), 0);
                    lines.add(formatTime("EXDATE", event, day.getMillis() / 1000L, false));
                }
            }
            String organizer = getOrganizer(event);
            if (organizer != null) {
                lines.add("ORGANIZER:mailto:" + organizer);
            }
            for (Attendee attendee : event.getAttendees()) {
                // Attendee status 1 is ACCEPTED, 2 is DECLINED, 4 is TENTATIVE and any other value
                // is NEEDS-ACTION; a null email leaves an empty mailto.
                String status = attendee.status == 1 ? "ACCEPTED" : attendee.status == 2 ? "DECLINED" : attendee.status == 4 ? "TENTATIVE" : "NEEDS-ACTION";
                lines.add("ATTENDEE;CN=" + quote(attendee.name) + ";PARTSTAT=" + status + ":mailto:" + (attendee.email == null ? "" : attendee.email));
            }
            for (Reminder reminder : event.getReminders()) {
                lines.add("BEGIN:VALARM");
                lines.add("DESCRIPTION:" + escape(event.title));
                lines.add("ACTION:" + (reminder.getType() == 1 ? "EMAIL" : "DISPLAY"));
                // Positive minutes mean before the start and get a minus sign, while negative ones
                // drop it: 10 writes "-" plus the 10-minute duration, and -5 writes the 5-minute
                // duration unsigned.
                lines.add("TRIGGER:" + (reminder.getMinutes() < 0 ? "" : "-") + CoroutineHelpersKt.formatDuration(Math.abs(reminder.getMinutes())));
                lines.add("END:VALARM");
            }
            lines.add("END:" + component);
        } catch (RuntimeException e) {
            eventsFailed++;
            return;
        }
        for (String line : lines) {
            writeLine(writer, line);
        }
        eventsExported++;
    }

    /** DTSTART/DTEND/EXDATE: a date for all-day events (DTEND the day after the last), else the time in its zone or in UTC. */
    private static String formatTime(String name, Event event, long ts, boolean end) {
        if (event.isAllDay()) {
            DateTime day = new DateTime(ts * 1000L, DateTimeZone.getDefault());
            // All-day dates use the default zone, and DTEND gets a day added: an event ending at
            // 23:59:59 on day D locally writes D+1, the exclusive end that .ics expects.
            return name + ";VALUE=DATE:" + (end ? day.plusDays(1) : day).toString("yyyyMMdd");
        }
        // A null, empty or "UTC" zone, or an id Joda doesn't know, falls through to UTC with a Z
        // suffix.
        if (event.timeZone != null && !event.timeZone.isEmpty() && !event.timeZone.equals("UTC")) {
            try {
                DateTimeZone zone = DateTimeZone.forID(event.timeZone);
                return name + ";TZID=" + event.timeZone + ":" + new DateTime(ts * 1000L, zone).toString("yyyyMMdd'T'HHmmss");
            } catch (IllegalArgumentException unknownZone) {
                // written in UTC below
            }
        }
        return name + ":" + new DateTime(ts * 1000L, DateTimeZone.UTC).toString("yyyyMMdd'T'HHmmss'Z'");
    }

    private CalendarEntity getCalendar(long id) {
        if (calendars == null) {
            calendars = ConfigProvider.getEventsDao(context).getCalendars();
        }
        for (CalendarEntity calendar : calendars) {
            // The id is a boxed Long and may be null, so it is checked before unboxing.
            if (calendar.getId() != null && calendar.getId() == id) {
                return calendar;
            }
        }
        return null;
    }

    /** The owner of the synced calendar the event belongs to, or null for a local event. */
    private String getOrganizer(Event event) {
        int calendarId = event.getCalDAVCalendarId();
        for (Object item : queryResult) {
            CalDAVCalendar calendar = (CalDAVCalendar) item;
            // Calendar id 0 never matches, and an owner name without "@" is not used as an
            // address.
            if (calendarId != 0 && calendar.getId() == calendarId && calendar.getOwnerName() != null && calendar.getOwnerName().contains("@")) {
                return calendar.getOwnerName();
            }
        }
        return null;
    }

    /** Text values escape backslash, semicolon, comma and line breaks. */
    public static String escape(String text) {
        if (text == null) {
            return "";
        }
        // Backslash is escaped first so the backslashes added later aren't doubled, and CRLF is
        // replaced before LF so one break gives one \n; for example, "a;b,c" becomes "a\;b\,c".
        return text.replace("\\", "\\\\").replace(";", "\\;").replace(",", "\\,").replace("\r\n", "\\n").replace("\n", "\\n");
    }

    private static String quote(String text) {
        // Double quotes become apostrophes because the CN value is itself wrapped in double
        // quotes; null gives "".
        return "\"" + (text == null ? "" : text.replace("\"", "'")) + "\"";
    }

    /** Lines longer than 75 characters are folded: the rest continues on lines starting with a space. */
    private static void writeLine(BufferedWriter writer, String line) throws IOException {
        int start = 0;
        // The first chunk takes 75 characters and later ones 74, since a continuation's leading
        // space makes it 75; a 160-character line is written as 75, 74 and 11.
        int limit = 75;
        while (line.length() - start > limit) {
            writer.write(line.substring(start, start + limit));
            writer.write("\r\n ");
            start += limit;
            limit = 74;
        }
        writer.write(line.substring(start));
        writer.newLine();
    }
}

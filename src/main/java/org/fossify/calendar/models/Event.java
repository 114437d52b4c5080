/*
 * Holds one event or task with its times, reminders, repetition, attendees, calendar and sync
 * source, as stored in the events table. Several plain fields carry coded meanings that the helper
 * methods read: reminder minutes of -1 mean unset, flags hold the all-day and completed bits, type
 * 1 is a task, and source and importId carry the provider ids of a synced event. copy, equals and
 * hashCode each cover all 29 fields, and the masked constructor fills defaults for Kotlin callers.
 */
package org.fossify.calendar.models;

import java.io.Serializable;
import java.util.List;

/**
 * One row of the app's events table; timestamps are in seconds.
 */
public final class Event implements Serializable {
    /**
     * Null in the masked constructor when bit 0 is set.
     */
    public Long id;
    public long startTS;
    public long endTS;
    public String title;
    public String location;
    public String description;
    /**
     * Minutes of -1 mean the reminder is unset; each reminderNType belongs to the reminderNMinutes
     * of the same number.
     */
    public int reminder1Minutes;
    public int reminder2Minutes;
    public int reminder3Minutes;
    public int reminder1Type;
    public int reminder2Type;
    public int reminder3Type;
    public int repeatInterval;
    public int repeatRule;
    public long repeatLimit;
    /**
     * Raw list whose elements getRepetitionExceptions turns into Strings with String.valueOf.
     */
    public List repetitionExceptions;
    /**
     * Raw list of Attendee objects; null is read as empty by getAttendees.
     */
    public List attendees;
    public String importId;
    public String timeZone;
    /**
     * Bit value 1 marks all-day and bit value 8 a completed task, so flags 9 set both.
     */
    public int flags;
    /**
     * The calendar id, read and written through getCalendarId and setCalendarId; the masked
     * constructor defaults it to 1.
     */
    public long eventType;
    public long parentId;
    public long lastUpdated;
    /**
     * "Caldav-" followed by the provider calendar id marks a synced event; getCalDAVCalendarId
     * parses it.
     */
    public String source;
    public int availability;
    public int accessLevel;
    public int color;
    public int type;
    public int status;

    public Event(Long id, long startTS, long endTS, String title, String location, String description,
            int reminder1Minutes, int reminder2Minutes, int reminder3Minutes,
            int reminder1Type, int reminder2Type, int reminder3Type,
            int repeatInterval, int repeatRule, long repeatLimit, List repetitionExceptions,
            List attendees, String importId, String timeZone, int flags, long eventType, long parentId,
            long lastUpdated, String source, int availability, int accessLevel, int color,
            int type, int status) {
        // Lists are stored by reference, not copied, so the caller's list becomes the event's.
        this.id = id;
        this.startTS = startTS;
        this.endTS = endTS;
        this.title = title;
        this.location = location;
        this.description = description;
        this.reminder1Minutes = reminder1Minutes;
        this.reminder2Minutes = reminder2Minutes;
        this.reminder3Minutes = reminder3Minutes;
        this.reminder1Type = reminder1Type;
        this.reminder2Type = reminder2Type;
        this.reminder3Type = reminder3Type;
        this.repeatInterval = repeatInterval;
        this.repeatRule = repeatRule;
        this.repeatLimit = repeatLimit;
        this.repetitionExceptions = repetitionExceptions;
        this.attendees = attendees;
        this.importId = importId;
        this.timeZone = timeZone;
        this.flags = flags;
        this.eventType = eventType;
        this.parentId = parentId;
        this.lastUpdated = lastUpdated;
        this.source = source;
        this.availability = availability;
        this.accessLevel = accessLevel;
        this.color = color;
        this.type = type;
        this.status = status;
    }

    /**
     * Kotlin's default-argument constructor: each set bit of mask (bit 0 the id, bit 1 startTS ...
     * bit 28 status) gives that field its default (no id, 0, "", -1 for the reminders, empty lists,
     * calendar 1).
     */
    public Event(Long id, long startTS, long endTS, String title, String location, String description,
            int reminder1Minutes, int reminder2Minutes, int reminder3Minutes,
            int reminder1Type, int reminder2Type, int reminder3Type,
            int repeatInterval, int repeatRule, long repeatLimit, List repetitionExceptions,
            List attendees, String importId, String timeZone, int flags, long eventType, long parentId,
            long lastUpdated, String source, int availability, int accessLevel, int color,
            int type, int status, int mask, Object marker) {
        // Each bit of mask chooses the default over the argument: mask 9 (bits 0 and 3) gives a
        // null id and an empty title, mask 64 gives reminder1Minutes -1, and with mask 0 every
        // argument is used as passed. marker is never read.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? 0L : startTS, (mask & 4) != 0 ? 0L : endTS,
                (mask & 8) != 0 ? "" : title, (mask & 16) != 0 ? "" : location, (mask & 32) != 0 ? "" : description,
                (mask & 64) != 0 ? -1 : reminder1Minutes, (mask & 128) != 0 ? -1 : reminder2Minutes,
                (mask & 256) != 0 ? -1 : reminder3Minutes, (mask & 512) != 0 ? 0 : reminder1Type,
                (mask & 1024) != 0 ? 0 : reminder2Type, (mask & 2048) != 0 ? 0 : reminder3Type,
                (mask & 4096) != 0 ? 0 : repeatInterval, (mask & 8192) != 0 ? 0 : repeatRule,
                (mask & 16384) != 0 ? 0L : repeatLimit, (mask & 32768) != 0 ? new java.util.ArrayList() : repetitionExceptions,
                (mask & 65536) != 0 ? new java.util.ArrayList() : attendees, (mask & 131072) != 0 ? "" : importId,
                (mask & 262144) != 0 ? "" : timeZone, (mask & 524288) != 0 ? 0 : flags, (mask & 1048576) != 0 ? 1L : eventType,
                (mask & 2097152) != 0 ? 0L : parentId, (mask & 4194304) != 0 ? 0L : lastUpdated,
                (mask & 8388608) != 0 ? "" : source, (mask & 16777216) != 0 ? 0 : availability,
                (mask & 33554432) != 0 ? 0 : accessLevel, (mask & 67108864) != 0 ? 0 : color, (mask & 134217728) != 0 ? 0 : type,
                (mask & 268435456) != 0 ? 0 : status);
    }

    /** The calendar (event type) id. */
    public long getCalendarId() {
        return eventType;
    }

    public void setCalendarId(long calendarId) {
        this.eventType = calendarId;
    }

    public int getReminder1Minutes() {
        return reminder1Minutes;
    }

    public int getReminder2Minutes() {
        return reminder2Minutes;
    }

    public int getReminder3Minutes() {
        return reminder3Minutes;
    }

    public void setReminder1Minutes(int minutes) {
        this.reminder1Minutes = minutes;
    }

    public void setReminder2Minutes(int minutes) {
        this.reminder2Minutes = minutes;
    }

    public void setReminder3Minutes(int minutes) {
        this.reminder3Minutes = minutes;
    }

    public int getReminder1Type() {
        return reminder1Type;
    }

    public int getReminder2Type() {
        return reminder2Type;
    }

    public int getReminder3Type() {
        return reminder3Type;
    }

    public void setReminder1Type(int type) {
        this.reminder1Type = type;
    }

    public void setReminder2Type(int type) {
        this.reminder2Type = type;
    }

    public void setReminder3Type(int type) {
        this.reminder3Type = type;
    }

    /** A task whose flags (its own, or its occurrence's row in the tasks table) hold bit 8. */
    public boolean isTaskCompleted() {
        // Needs both type 1 and bit value 8: flags 9 with type 1 gives true (9 & 8 = 8), while the
        // same flags with type 0 give false.
        return isTask() && (flags & 8) != 0;
    }

    /** A copy of this event, whose fields can then be changed apart from this one's. */
    public Event copy() {
        // The two lists are shared with the original, so changing one in place shows in both;
        // addRepetitionException replaces the list and so leaves the other event alone.
        return new Event(id, startTS, endTS, title, location, description, reminder1Minutes, reminder2Minutes,
                reminder3Minutes, reminder1Type, reminder2Type, reminder3Type, repeatInterval, repeatRule, repeatLimit,
                repetitionExceptions, attendees, importId, timeZone, flags, eventType, parentId, lastUpdated, source,
                availability, accessLevel, color, type, status);
    }

    public long getStartTS() {
        return startTS;
    }

    public long getEndTS() {
        return endTS;
    }

    public String getTitle() {
        return title;
    }

    public int getColor() {
        return color;
    }

    /** An event that has ended by now. */
    public boolean isPastEvent() {
        // Compares seconds with a strict less-than, so an event whose end equals the current
        // second is not yet past.
        return endTS < System.currentTimeMillis() / 1000L;
    }

    /** Status 2 (as the editor stores it) marks a canceled event. */
    public boolean isEventCanceled() {
        return status == 2;
    }

    /** Whether the user's own attendee entry has declined (status 2, the provider's declined). */
    public boolean isAttendeeInviteDeclined() {
        // Goes through getAttendees, so a null attendee list simply gives false.
        for (Attendee attendee : getAttendees()) {
            if (attendee.isMe && attendee.status == 2) {
                return true;
            }
        }
        return false;
    }

    /** Type 1 is a task, 0 an ordinary event. */
    public boolean isTask() {
        return type == 1;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    /** Bit 1 of flags marks an all-day event. */
    public boolean isAllDay() {
        // Works with any other bits set: flags 9 gives true, flags 8 false.
        return (flags & 1) != 0;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImportId() {
        return importId;
    }

    public void setImportId(String importId) {
        this.importId = importId;
    }

    public String getDescription() {
        return description;
    }

    public String getLocation() {
        return location;
    }

    public int getStatus() {
        return status;
    }

    public int getAccessLevel() {
        return accessLevel;
    }

    public int getAvailability() {
        return availability;
    }

    public int getRepeatInterval() {
        return repeatInterval;
    }

    public int getRepeatRule() {
        return repeatRule;
    }

    public long getRepeatLimit() {
        return repeatLimit;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setStartTS(long startTS) {
        this.startTS = startTS;
    }

    public void setEndTS(long endTS) {
        this.endTS = endTS;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getSource() {
        return source;
    }

    public int getType() {
        return type;
    }

    public List<Attendee> getAttendees() {
        // Returns the stored list itself when present, so changes made through it change the
        // event; only a null list gives a fresh, unattached one.
        return attendees == null ? new java.util.ArrayList<>() : attendees;
    }

    /** The day codes ("YYYYMMdd") on which a repeating event does not occur. */
    public List<String> getRepetitionExceptions() {
        // Builds a new list on each call, so adding to the result leaves the event unchanged; a
        // null element becomes the text "null".
        java.util.ArrayList<String> codes = new java.util.ArrayList<>();
        if (repetitionExceptions != null) {
            for (Object code : repetitionExceptions) codes.add(String.valueOf(code));
        }
        return codes;
    }

    public void setRepetitionExceptions(List repetitionExceptions) {
        this.repetitionExceptions = repetitionExceptions;
    }

    /** Adds a "YYYYMMdd" day code on which a repeating event does not occur. */
    public void addRepetitionException(String dayCode) {
        // Copies before adding so a list shared through copy or passed in by a caller is not
        // changed; duplicates are not checked, so adding the same code twice stores it twice.
        java.util.ArrayList exceptions = repetitionExceptions == null ? new java.util.ArrayList() : new java.util.ArrayList(repetitionExceptions);
        exceptions.add(dayCode);
        repetitionExceptions = exceptions;
    }

    /** The reminders that are set (minutes other than -1), in order. */
    public java.util.ArrayList<Reminder> getReminders() {
        java.util.ArrayList<Reminder> reminders = new java.util.ArrayList<>();
        // Unset slots are skipped, not kept as gaps: minutes 10, -1, 60 give two reminders, 10
        // then 60.
        if (reminder1Minutes != -1) reminders.add(new Reminder(reminder1Minutes, reminder1Type));
        if (reminder2Minutes != -1) reminders.add(new Reminder(reminder2Minutes, reminder2Type));
        if (reminder3Minutes != -1) reminders.add(new Reminder(reminder3Minutes, reminder3Type));
        return reminders;
    }

    /** The event's time zone, or the device's when it has none. */
    public String getTimeZoneString() {
        // Both null and an empty string fall back to Joda's default zone id.
        return timeZone != null && !timeZone.isEmpty() ? timeZone : org.joda.time.DateTimeZone.getDefault().getID();
    }

    /**
     * The provider calendar of a synced event: source "Caldav-3" gives 3; 0 for a local event.
     */
    public int getCalDAVCalendarId() {
        // "Caldav-3" leaves "3" after the prefix and gives 3; null, another prefix or a non-number
        // such as "Caldav-x" gives 0.
        if (source == null || !source.startsWith("Caldav-")) return 0;
        try {
            return Integer.parseInt(source.substring("Caldav-".length()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The provider event of a synced event: import id "Caldav-3-42" gives 42; 0 for a local event.
     */
    public long getCalDAVEventId() {
        if (importId == null || !importId.startsWith("Caldav-")) return 0L;
        try {
            // Parses after the last dash, so "Caldav-3-42" gives 42, and "Caldav-42" would give 42
            // as well.
            return Long.parseLong(importId.substring(importId.lastIndexOf('-') + 1));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** Equal when every field is equal, so that an unchanged synced event is not written again. */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Event)) return false;
        Event e = (Event) other;
        // Lists are compared with Objects.equals, element by element; a null list and an empty one
        // are unequal here even though getAttendees and getRepetitionExceptions read both as
        // empty.
        return java.util.Objects.equals(id, e.id) && startTS == e.startTS && endTS == e.endTS
                && java.util.Objects.equals(title, e.title) && java.util.Objects.equals(location, e.location)
                && java.util.Objects.equals(description, e.description) && reminder1Minutes == e.reminder1Minutes
                && reminder2Minutes == e.reminder2Minutes && reminder3Minutes == e.reminder3Minutes
                && reminder1Type == e.reminder1Type && reminder2Type == e.reminder2Type && reminder3Type == e.reminder3Type
                && repeatInterval == e.repeatInterval && repeatRule == e.repeatRule && repeatLimit == e.repeatLimit
                && java.util.Objects.equals(repetitionExceptions, e.repetitionExceptions)
                && java.util.Objects.equals(attendees, e.attendees) && java.util.Objects.equals(importId, e.importId)
                && java.util.Objects.equals(timeZone, e.timeZone) && flags == e.flags && eventType == e.eventType
                && parentId == e.parentId && lastUpdated == e.lastUpdated && java.util.Objects.equals(source, e.source)
                && availability == e.availability && accessLevel == e.accessLevel && color == e.color && type == e.type
                && status == e.status;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal events hash alike; since most fields
        // have setters, an event must not be changed while it sits in a hash-based collection.
        return java.util.Objects.hash(id, startTS, endTS, title, location, description, reminder1Minutes,
                reminder2Minutes, reminder3Minutes, reminder1Type, reminder2Type, reminder3Type, repeatInterval,
                repeatRule, repeatLimit, repetitionExceptions, attendees, importId, timeZone, flags, eventType, parentId,
                lastUpdated, source, availability, accessLevel, color, type, status);
    }
}

package org.fossify.calendar.models;

import java.io.Serializable;
import java.util.List;

/**
 * One row of the app's events table; timestamps are in seconds.
 */
public final class Event implements Serializable {
    public Long id;
    public long startTS;
    public long endTS;
    public String title;
    public String location;
    public String description;
    public int reminder1Minutes;
    public int reminder2Minutes;
    public int reminder3Minutes;
    public int reminder1Type;
    public int reminder2Type;
    public int reminder3Type;
    public int repeatInterval;
    public int repeatRule;
    public long repeatLimit;
    public List repetitionExceptions;
    public List attendees;
    public String importId;
    public String timeZone;
    public int flags;
    public long eventType;
    public long parentId;
    public long lastUpdated;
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

    /** Bit 1 of flags marks an all-day event. */
    public boolean isAllDay() {
        return (flags & 1) != 0;
    }
}

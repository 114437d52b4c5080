package org.fossify.calendar.models;

/**
 * A reminder of an event: minutes before its start, and its type (0 notification, 1 email).
 */
public final class Reminder {
    private final int minutes;
    private final int type;

    public Reminder(int minutes, int type) {
        this.minutes = minutes;
        this.type = type;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getType() {
        return type;
    }
}

package org.fossify.calendar.models;

/**
 * How an event repeats: interval in seconds (0 for none), the day rule, and the limit (0 for ever,
 * an end timestamp when positive, minus the count of occurrences when negative).
 */
public final class EventRepetition {
    private final int repeatInterval;
    private final int repeatRule;
    private final long repeatLimit;

    public EventRepetition(int repeatInterval, int repeatRule, long repeatLimit) {
        this.repeatInterval = repeatInterval;
        this.repeatRule = repeatRule;
        this.repeatLimit = repeatLimit;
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
}

/*
 * Immutable span that MonthView builds from its day cells and then gives a line, read only through
 * getters.
 */
package org.fossify.calendar.models;

/**
 * An event as the month grid lays it out: the cell it starts in and how many days it spans.
 */
public final class MonthViewEvent {
    private final long id;
    private final String title;
    private final long startTS;
    private final long endTS;
    private final int color;
    /**
     * Index into MonthView's list of day cells where the span begins; the cells run row by row,
     * seven per week row.
     */
    private final int startDayIndex;
    /**
     * Count of consecutive cells listing the event, at least 1; a span of 3 starting at index 5
     * covers cells 5, 6 and 7, so it wraps into the next week row at 7.
     */
    private final int daysCnt;
    private final boolean isAllDay;

    public MonthViewEvent(long id, String title, long startTS, long endTS, int color, int startDayIndex, int daysCnt,
            boolean isAllDay) {
        this.id = id;
        this.title = title;
        this.startTS = startTS;
        this.endTS = endTS;
        this.color = color;
        this.startDayIndex = startDayIndex;
        this.daysCnt = daysCnt;
        this.isAllDay = isAllDay;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getStartTS() {
        return startTS;
    }

    public long getEndTS() {
        return endTS;
    }

    public int getColor() {
        return color;
    }

    public int getStartDayIndex() {
        return startDayIndex;
    }

    public int getDaysCnt() {
        return daysCnt;
    }

    public boolean isAllDay() {
        return isAllDay;
    }
}

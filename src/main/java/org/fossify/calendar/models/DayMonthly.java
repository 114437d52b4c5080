/*
 * Carries what the month view needs to draw one day cell. All fields are final except dayEvents,
 * which can be set after the grid is built.
 */
package org.fossify.calendar.models;

import java.util.ArrayList;

/**
 * One cell of the 42-day month grid.
 */
public final class DayMonthly {
    public final int value;
    public final boolean isThisMonth;
    public final boolean isToday;
    public final String code;
    public final int weekOfYear;
    /**
     * The only field not final, replaced whole by setDayEvents; the list is stored as given, not
     * copied.
     */
    public ArrayList<Event> dayEvents;
    public final int indexOnMonthView;
    public final boolean isWeekend;

    public DayMonthly(int value, boolean isThisMonth, boolean isToday, String code, int weekOfYear,
            ArrayList<Event> dayEvents, int indexOnMonthView, boolean isWeekend) {
        this.value = value;
        this.isThisMonth = isThisMonth;
        this.isToday = isToday;
        this.code = code;
        this.weekOfYear = weekOfYear;
        this.dayEvents = dayEvents;
        this.indexOnMonthView = indexOnMonthView;
        this.isWeekend = isWeekend;
    }

    public String getCode() {
        return code;
    }

    public void setDayEvents(ArrayList<Event> dayEvents) {
        this.dayEvents = dayEvents;
    }
}

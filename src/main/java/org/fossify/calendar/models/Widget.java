package org.fossify.calendar.models;

/**
 * A row of the widgets table: the home-screen widget widgetId shows the events of the next period
 * seconds (-1: the rest of today), with its header when header holds. id is the row's, null until
 * stored.
 */
public final class Widget {
    public final Long id;
    public final int widgetId;
    public final int period;
    public final boolean header;

    public Widget(Long id, int widgetId, int period, boolean header) {
        this.id = id;
        this.widgetId = widgetId;
        this.period = period;
        this.header = header;
    }
}

package unnamed;

/**
 * Told when the quick filter bar changed which calendars are shown.
 */
public interface CalendarFilterListener {
    void onCalendarsChanged();
}

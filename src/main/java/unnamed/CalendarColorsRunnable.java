/*
 * Bundles the allowed colours, the current colour and the calendar into a Runnable, so the event
 * editor's colour dialog opens with them only when the runnable is run.
 */
package unnamed;

import org.fossify.calendar.activities.EventActivity;
import org.fossify.calendar.models.CalendarEntity;

/** Offers the colours a synced calendar allows for an event (StateHolder2's colour dialog). */
public final class CalendarColorsRunnable implements Runnable {
    public final EventActivity activity;
    public final int[] colors;
    public final int color;
    public final CalendarEntity calendar;

    public CalendarColorsRunnable(EventActivity activity, int[] colors, int color, CalendarEntity calendar) {
        this.activity = activity;
        this.colors = colors;
        this.color = color;
        this.calendar = calendar;
    }

    @Override
    public void run() {
        // The colour array reaches the activity exactly as it was given to the constructor; it is
        // not copied here.
        activity.showEventColorDialog(colors, color, calendar);
    }
}

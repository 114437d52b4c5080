package unnamed;

import org.fossify.calendar.activities.EventActivity;
import org.fossify.calendar.models.CalendarEntity;

/** Kind 2: offers a free colour for an event of a local calendar, starting at the given colour. */
public final class CalendarColorRunnable implements Runnable {
    public final byte kind;
    public final int color;
    public final EventActivity activity;
    public final CalendarEntity calendar;

    public CalendarColorRunnable(byte kind, int color, EventActivity activity, CalendarEntity calendar) {
        this.kind = kind;
        this.color = color;
        this.activity = activity;
        this.calendar = calendar;
    }

    @Override
    public void run() {
        activity.showCustomEventColorDialog(color, calendar);
    }
}

package unnamed;

import org.fossify.calendar.activities.EventActivity;

/** Event editor steps run on the UI thread; kind 0 shows the attendees and the contacts to add. */
public final class EventUiRunnable implements Runnable {
    public final EventActivity activity;
    public final byte kind;

    public EventUiRunnable(EventActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                activity.updateAttendees();
                return;
            default:
                throw new IllegalStateException("No step of kind " + kind);
        }
    }
}

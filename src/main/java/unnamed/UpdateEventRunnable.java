package unnamed;

import android.app.Activity;

import org.fossify.calendar.models.Event;

/**
 * Asks which occurrences of a moved repeating event change (only this one, this and the future
 * ones, all; the edit-repeating dialog) and hands the choice, or null when the dialog is
 * cancelled, to EventLoader.
 */
public final class UpdateEventRunnable implements Runnable {
    public final Activity activity;
    public final CalendarFragment fragment;
    public final Event event;
    public final long occurrenceStartTS;
    public final long occurrenceEndTS;

    public UpdateEventRunnable(Activity activity, CalendarFragment fragment, Event event, long occurrenceStartTS, long occurrenceEndTS) {
        this.activity = activity;
        this.fragment = fragment;
        this.event = event;
        this.occurrenceStartTS = occurrenceStartTS;
        this.occurrenceEndTS = occurrenceEndTS;
    }

    @Override
    public void run() {
        CompletionHandle handle = new CompletionHandle(new AfterSaveCallback(fragment, (byte) 1)::invoke);
        EventLoader loader = new EventLoader(handle, fragment, event, occurrenceStartTS, occurrenceEndTS);
        new EditRepeatingEventDialog(activity, loader);
    }
}

package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import org.fossify.calendar.R;
import org.fossify.calendar.models.Event;

/**
 * Asks which occurrences of a moved repeating event change (only this one, this and the future
 * ones, all) and hands the choice, or null when the dialog is cancelled, to EventLoader.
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
        String[] items = {activity.getString(R.string.edit_repeating_event_one_only),
                activity.getString(R.string.edit_repeating_event_this_and_future_occurences),
                activity.getString(R.string.edit_repeating_event_all_occurrences)};
        int[] chosen = {0};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.edit_repeating_event_title)
                .setSingleChoiceItems(items, 0, (dialog, which) -> chosen[0] = which)
                .setPositiveButton(R.string.ok, (dialog, which) -> loader.invoke(chosen[0]))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> loader.invoke(null));
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            builder.show();
        }
    }
}

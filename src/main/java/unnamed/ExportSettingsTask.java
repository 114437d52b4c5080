/*
 * Runs as a Function0 whose invoke hands the events and the stream to IcsExporter.write with
 * progress shown, then turns the resulting ExportResult into one of three toasts. invoke returns
 * as soon as the work is handed to write, which posts the writing itself.
 */
package unnamed;

import android.widget.Toast;

import java.io.OutputStream;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.fossify.calendar.R;
import org.fossify.calendar.activities.SettingsActivity;

/**
 * The settings screen's events export, off the main thread: the events go to the stream as an
 * .ics file (IcsExporter); a failure is shown.
 */
public final class ExportSettingsTask implements Function0<Object> {
    public final SettingsActivity activity;
    public final ArrayList events;
    public final OutputStream stream;

    public ExportSettingsTask(SettingsActivity activity, ArrayList events, OutputStream stream) {
        this.activity = activity;
        this.events = events;
        this.stream = stream;
    }

    @Override
    public Object invoke() {
        new IcsExporter(activity).write(stream, events, true, result -> {
            // Only EXPORT_FAIL and EXPORT_PARTIAL get their own messages; any other result shows
            // the success toast.
            if (result == ExportResult.EXPORT_FAIL) {
                CommonUtils.showToastFromResource(activity, R.string.exporting_failed, Toast.LENGTH_SHORT);
            } else if (result == ExportResult.EXPORT_PARTIAL) {
                CommonUtils.showToastFromResource(activity, R.string.exporting_some_entries_failed, Toast.LENGTH_SHORT);
            } else {
                CommonUtils.showToastFromResource(activity, R.string.exporting_successful, Toast.LENGTH_SHORT);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}

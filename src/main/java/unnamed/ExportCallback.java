/*
 * Takes a target File and a list of events and exports the events from the SettingsActivity in one
 * of two ways, chosen by the mode byte. Mode 0 stores the events on the activity and opens the
 * system create-document picker for a text/calendar file named after the File. Any other mode
 * turns the file into a URI string and starts the export straight away, with a MultiLambda as the
 * success action. Both paths return Unit.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.fossify.calendar.R;
import org.fossify.calendar.activities.SettingsActivity;

public final class ExportCallback implements Function2 {
    public final byte mode;
    public final SettingsActivity activity;

    public ExportCallback(SettingsActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        byte mode = this.mode;
        SettingsActivity activity = this.activity;

        File file;
        ArrayList events;
        switch (mode) {
            case 0: {
                file = (File)first;
                events = (ArrayList)second;
                int requestCode = SettingsActivity.REQUEST_DOCUMENT_FILE;
                file.getClass();
                events.getClass();
                // The events are stored on the activity before the picker opens, because this call
                // returns before the user picks a location.
                activity.pendingExportEvents = events;
                ActivityHelpersKt.hideKeyboard(activity);
                Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
                intent.setType("text/calendar");
                intent.putExtra(Intent.EXTRA_TITLE, file.getName());
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                try {
                    // The picker's result comes back to the activity under request code 4.
                    activity.startActivityForResult(intent, 4);
                } catch (ActivityNotFoundException notFound) {
                    CommonUtils.showToastFromResource(activity, R.string.system_service_disabled, Toast.LENGTH_LONG);
                } catch (Exception exception) {
                    CommonUtils.showErrorToast(activity, exception);
                }

                return unit;
            }
            default: {
                file = (File)first;
                events = (ArrayList)second;
                int requestCode = SettingsActivity.REQUEST_DOCUMENT_FILE;
                file.getClass();
                events.getClass();
                // The file is converted to a URI string for this activity, and launchExport
                // receives it together with the success action.
                String uriString = CoroutineHelpersKt.toUriString(file, activity);
                ResultFunction onSuccess = new MultiLambda(activity, events, (byte)9);
                ActivityHelpersKt.launchExport(activity, uriString, onSuccess);
                return unit;
            }
        }
    }
}

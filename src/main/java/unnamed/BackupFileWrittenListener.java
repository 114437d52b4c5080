/*
 * Shows a short toast on the stored activity that matches the ExportResult it receives, then
 * returns Unit as a Kotlin one-argument function must.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.fossify.calendar.R;

/**
 * Runs when events were written to a file (kind 0: the export to a file): a toast tells how it
 * went.
 */
public final class BackupFileWrittenListener implements Function1<Object, Object> {
    public final Activity activity;
    public final File file;
    public final byte kind;

    public BackupFileWrittenListener(Activity activity, File file, byte kind) {
        this.activity = activity;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        // The argument must be an ExportResult, or the cast throws ClassCastException. A null
        // argument makes the enum switch throw NullPointerException.
        switch ((ExportResult) result) {
            case EXPORT_FAIL:
                CommonUtils.showToastFromResource(activity, R.string.exporting_failed, Toast.LENGTH_SHORT);
                break;
            case EXPORT_PARTIAL:
                CommonUtils.showToastFromResource(activity, R.string.exporting_some_entries_failed, Toast.LENGTH_SHORT);
                break;
            // Any ExportResult other than EXPORT_FAIL or EXPORT_PARTIAL gets the success message.
            default:
                CommonUtils.showToastFromResource(activity, R.string.exporting_successful, Toast.LENGTH_SHORT);
                break;
        }
        return Unit.INSTANCE;
    }
}

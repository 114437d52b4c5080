// Stand-in for the shared library's storage picker dialog: choose the storage to list (the device's storages).
package unnamed;

import android.app.Activity;
import android.os.Environment;

import kotlin.jvm.functions.Function1;

public final class BackupWriter {
    /** Lists the storages; the chosen one's path goes to callback. currentPath marks the one in use. */
    public BackupWriter(Activity activity, String currentPath, Function1 callback) {
        String internal = Environment.getExternalStorageDirectory().getAbsolutePath();
        String[] paths = {internal, "/"};
        String[] names = {activity.getString(org.fossify.calendar.R.string.internal_storage), "/"};
        int checked = currentPath != null && currentPath.startsWith(internal) ? 0 : 1;
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    dialog.dismiss();
                    callback.invoke(paths[which]);
                })
                .show();
    }
}

// Stand-in for the shared library's storage picker dialog: choose the storage to list (the device's storages).
package unnamed;

import android.app.Activity;
import android.os.Environment;

import kotlin.jvm.functions.Function1;

public final class BackupWriter {
    /** Lists the storages (internal, the removable one where there is one, and the root); the chosen one's path goes to callback. currentPath marks the one in use. */
    public BackupWriter(Activity activity, String currentPath, Function1 callback) {
        String internal = Environment.getExternalStorageDirectory().getAbsolutePath();
        java.util.List<String> paths = new java.util.ArrayList<>(java.util.List.of(internal, "/"));
        java.util.List<String> names = new java.util.ArrayList<>(java.util.List.of(activity.getString(org.fossify.calendar.R.string.internal_storage), "/"));
        String sdCard = ConfigProvider.getConfig(activity).getSdCardPath();
        if (!sdCard.isEmpty()) {
            paths.add(1, sdCard);
            names.add(1, activity.getString(org.fossify.calendar.R.string.sd_card));
        }
        int checked = currentPath != null && currentPath.startsWith(internal) ? 0
                : currentPath != null && !sdCard.isEmpty() && currentPath.startsWith(sdCard) ? 1 : paths.size() - 1;
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setSingleChoiceItems(names.toArray(new String[0]), checked, (dialog, which) -> {
                    dialog.dismiss();
                    callback.invoke(paths.get(which));
                })
                .show();
    }
}

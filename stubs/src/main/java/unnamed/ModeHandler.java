// Stand-in for the renamed Kotlin lambda (kind-tagged) that the document-permission callback holds: the shared library's new-folder dialog.
package unnamed;

import android.app.Activity;
import android.widget.EditText;

import java.io.File;

import kotlin.jvm.functions.Function1;

public class ModeHandler {
    public final byte kind;
    public Activity activity;
    public Function1 callback;

    public ModeHandler(byte kind) {
        this.kind = kind;
    }

    /** The new-folder dialog of activity; callback gets the created folder's path. */
    public ModeHandler(Activity activity, Function1 callback) {
        this((byte) 0);
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Shows the dialog: the name of a new folder in parent. OK asks for the grant that a folder on
     * the removable storage needs, then SafPermissionCallback confirms the folder: kind 1 creates
     * it in the granted tree, kind 0 makes a plain folder.
     */
    public void show(String parent) {
        EditText name = new EditText(activity);
        name.setId(org.fossify.calendar.R.id.folder_name);
        DialogBuilder builder = ActivityHelpersKt.createDialogBuilder(activity)
                .setPositiveButton(org.fossify.calendar.R.string.ok, null).setNegativeButton(org.fossify.calendar.R.string.cancel, null);
        ActivityHelpersKt.showDialog(activity, name, builder, org.fossify.calendar.R.string.create_new_folder, null, false, shown -> {
            AlertDialogView dialog = (AlertDialogView) shown;
            dialog.getButton(-1).setOnClickListener(v -> {
                String path = parent + "/" + name.getText().toString().trim();
                boolean removable = !DocumentUtils.getRootId(activity, path).equals("primary");
                SafPermissionCallback confirm = new SafPermissionCallback(this, path, dialog, (byte) (removable ? 1 : 0));
                if (!((BaseActivity) activity).requestTreeGrant(path, confirm)) {
                    confirm.invoke(true);
                }
            });
            return kotlin.Unit.INSTANCE;
        }, 24);
    }

    /** Makes the folder at path (if missing), hands it to the callback and closes the dialog. */
    public void onPathConfirmed(AlertDialogView dialog, String path) {
        File folder = new File(path);
        if (folder.isDirectory() || folder.mkdirs()) {
            if (callback != null) {
                callback.invoke(path);
            }
        } else {
            CommonUtils.showToastFromResource(activity, org.fossify.calendar.R.string.unknown_error_occurred, 0);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}

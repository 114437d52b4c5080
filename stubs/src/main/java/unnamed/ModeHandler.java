// Stand-in for the renamed Kotlin lambda (kind-tagged) that the document-permission callback holds: the shared library's new-folder dialog.
package unnamed;

import android.app.Activity;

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

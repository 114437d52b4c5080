// Stand-in for the shared library's base activity.
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    /** The storage-access grant's pending answer (true granted, false refused or cancelled). */
    public static ResultFunction pendingResult;
    private static final int OPEN_DOCUMENT_TREE = 1000;

    /**
     * A path on the removable storage without a grant of its document tree: a dialog says that one
     * is needed, then the system's folder-tree request asks for it; callback gets the answer (false
     * when the dialog is cancelled). False where no grant is needed.
     */
    public boolean requestTreeGrant(String path, ResultFunction callback) {
        if (DocumentUtils.getRootId(this, path).equals("primary") || !DocumentUtils.getTreeUri(this, path).isEmpty()) {
            return false;
        }
        pendingResult = callback;
        new StorageAccessDialog(this, "", org.fossify.calendar.R.string.confirm_storage_access_text, org.fossify.calendar.R.string.ok, null, () -> {
            startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), OPEN_DOCUMENT_TREE);
            return kotlin.Unit.INSTANCE;
        }, 16).dialog.setOnCancelListener(new DialogCancelListener());
        return true;
    }

    /** The granted tree is stored for its storage and the waiting callback gets true; a refusal answers false. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != OPEN_DOCUMENT_TREE) {
            return;
        }
        if (resultCode != RESULT_OK || data == null || pendingResult == null) {
            new DialogCancelListener().onCancel(null);
            return;
        }
        Uri tree = data.getData();
        getContentResolver().takePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        DocumentUtils.setTreeUri(this, ConfigProvider.getConfig(this).getSdCardPath(), tree.toString());
        pendingResult.invoke(true);
        pendingResult = null;
    }

    /** Every TextView inflated for this screen gets the app's custom font (LayoutInflaterFactory); the app's id is recorded (About's rate link names it). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        new AppPreferences(this).prefs.edit().putString("app_id", getPackageName()).apply();
        LayoutInflater inflater = LayoutInflater.from(this);
        if (inflater.getFactory() == null) {
            inflater.setFactory2(new LayoutInflaterFactory((name, context, attrs) -> getDelegate().createView(null, name, context, attrs), this));
        }
        super.onCreate(savedInstanceState);
    }
}

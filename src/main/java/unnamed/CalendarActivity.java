package unnamed;

/**
 * The app's base activity.
 */
public class CalendarActivity extends BaseActivity {

    /**
     * Access to a folder before writing into it: a folder on the removable storage without a grant
     * asks for one (requestTreeGrant), which callback then gets; else callback gets true where the
     * app can write there (one on a granted document tree, or a folder it can create or write to);
     * else a dialog says the folder is restricted (as Android/data and Android/obb of internal
     * storage are) and callback gets false.
     */
    public void requestPathAccess(String path, boolean createDocument, kotlin.jvm.functions.Function1 callback) {
        if (requestTreeGrant(path, callback::invoke)) {
            return;
        }
        String internal = android.os.Environment.getExternalStorageDirectory().getAbsolutePath();
        java.io.File folder = new java.io.File(path);
        boolean writable = !(path + "/").startsWith(internal + "/Android/data/") && !(path + "/").startsWith(internal + "/Android/obb/")
                && (DocumentUtils.isSafPath(this, path) || ((folder.isDirectory() || folder.mkdirs()) && folder.canWrite()));
        if (!writable) {
            new TaggedRunnable(this, "").run();
        }
        callback.invoke(writable);
    }
}

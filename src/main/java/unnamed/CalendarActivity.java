package unnamed;

/**
 * The app's base activity.
 */
public class CalendarActivity extends Activity2 {

    /**
     * Access to a folder before writing into it: callback gets true where the app can write there
     * (a folder it can create or write to, or one on a granted document tree); else a toast says
     * the folder is restricted and callback gets false.
     */
    public void requestPathAccess(String path, boolean createDocument, kotlin.jvm.functions.Function1 callback) {
        java.io.File folder = new java.io.File(path);
        boolean writable = ((folder.isDirectory() || folder.mkdirs()) && folder.canWrite()) || DocumentUtils.isSafPath(this, path);
        if (!writable) {
            CommonUtils.showToastFromResource(this, org.fossify.calendar.R.string.confirm_storage_access_restricted_text, 1);
        }
        callback.invoke(writable);
    }
}

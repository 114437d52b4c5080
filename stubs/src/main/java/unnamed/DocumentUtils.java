// Stand-in for the shared library's storage helpers.
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class DocumentUtils {
    private DocumentUtils() {
    }

    /** The root of a removable storage (an SD card), or "" where there is none. */
    public static String getDefaultSdCardPath(Context context) {
        for (File dir : context.getExternalFilesDirs(null)) {
            if (dir != null && Environment.isExternalStorageRemovable(dir)) {
                String path = dir.getAbsolutePath();
                int end = path.indexOf("/Android/data");
                return end > 0 ? path.substring(0, end) : path;
            }
        }
        return "";
    }
}

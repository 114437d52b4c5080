// Stand-in for the shared library's storage checks.
package unnamed;

import android.content.Context;

import java.io.File;

public final class StorageChecks {
    private StorageChecks() {
    }

    /** Whether the app can write at path: the path, or else its nearest existing parent, is writable. */
    public static boolean isAccessible(Context context, String path) {
        File file = new File(path);
        while (file != null && !file.exists()) {
            file = file.getParentFile();
        }
        return file != null && file.canWrite();
    }
}

// Stand-in for the shared library's storage-access helpers.
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class StorageHelpers {
    private StorageHelpers() {
    }

    /** The document of an existing folder or file at path (in its granted tree on the removable storage), else null. */
    public static DocFile getDocumentFile(Context context, String path) {
        if (DocumentUtils.isSafPath(context, path)) {
            return DocumentUtils.pathExists(context, path) ? new DocFile(context, DocumentUtils.getDocumentUri(context, path)) : null;
        }
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        return new DocFile(context, Uri.fromFile(file), file.isDirectory() ? 1 : 0);
    }
}

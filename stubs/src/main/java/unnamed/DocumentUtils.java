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
        for (android.os.storage.StorageVolume volume : context.getSystemService(android.os.storage.StorageManager.class).getStorageVolumes()) {
            if (volume.isRemovable() && volume.getDirectory() != null) {
                return volume.getDirectory().getAbsolutePath();
            }
        }
        return "";
    }
    /** The storage roots whose folders are listed through document trees. */
    public static final java.util.List<String> documentRoots = new java.util.ArrayList<>();

    /** The volume id of the storage a path lies on: the removable storage's folder name, else "primary" (internal storage). */
    public static String getRootId(Context context, String path) {
        String sdCard = ConfigProvider.getConfig(context).getSdCardPath();
        if (sdCard.isEmpty() || !path.startsWith(sdCard)) {
            return "primary";
        }
        return sdCard.substring(sdCard.lastIndexOf('/') + 1);
    }

    /** The document tree uri granted for the path's storage, or "" when none was granted. */
    public static String getTreeUri(Context context, String path) {
        return context.getSharedPreferences("Prefs", 0).getString("tree_uri_" + getRootId(context, path), "");
    }

    public static void setTreeUri(Context context, String path, String uri) {
        context.getSharedPreferences("Prefs", 0).edit().putString("tree_uri_" + getRootId(context, path), uri).apply();
    }

    /** The document id of the path inside its storage tree: "<root id>:<relative path>". */
    public static String getTreeDocumentId(Context context, String path) {
        String rootId = getRootId(context, path);
        String rootPath = CoroutineHelpersKt.getRootPath(context, path);
        String relative = path.length() > rootPath.length() ? path.substring(rootPath.length() + 1) : "";
        return rootId + ":" + relative;
    }

    /** The number of entries in a folder of the tree, hidden ones only when asked for. */
    public static int countChildren(Context context, String rootId, android.net.Uri treeUri, String documentId, boolean includeHidden) {
        android.net.Uri uri = android.provider.DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, documentId);
        int count = 0;
        try (android.database.Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(0);
                if (includeHidden || name == null || !name.startsWith(".")) {
                    count++;
                }
            }
        }
        return count;
    }

    /** Whether the path lies on a storage reached through a granted document tree (an SD card) rather than as a plain file. */
    public static boolean isSafPath(Context context, String path) {
        return !getRootId(context, path).equals("primary") && !getTreeUri(context, path).isEmpty();
    }

    /** The document uri of the path inside its granted tree. */
    public static android.net.Uri getDocumentUri(Context context, String path) {
        android.net.Uri treeUri = android.net.Uri.parse(getTreeUri(context, path));
        return android.provider.DocumentsContract.buildDocumentUriUsingTree(treeUri, getTreeDocumentId(context, path));
    }

    /** Creates the file's document in its parent folder of the tree; false when that failed. */
    public static boolean createDocument(Context context, String path) {
        try {
            String parent = path.substring(0, path.lastIndexOf('/'));
            android.net.Uri parentUri = getDocumentUri(context, parent);
            String name = path.substring(path.lastIndexOf('/') + 1);
            return android.provider.DocumentsContract.createDocument(context.getContentResolver(), parentUri,
                    CoroutineHelpersKt.getMimeType(path), name) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether a file or a tree document exists at the path. */
    public static boolean pathExists(Context context, String path) {
        if (!isSafPath(context, path)) {
            return new File(path).exists();
        }
        try (android.database.Cursor cursor = context.getContentResolver().query(getDocumentUri(context, path), null, null, null, null)) {
            return cursor != null && cursor.moveToFirst();
        } catch (Exception e) {
            return false;
        }
    }

    /** The path as shown: the internal storage's root as "Internal storage". */
    public static String humanizePath(Context context, String path) {
        String internal = Environment.getExternalStorageDirectory().getAbsolutePath();
        return path.startsWith(internal) ? "Internal storage" + path.substring(internal.length()) : path;
    }
}

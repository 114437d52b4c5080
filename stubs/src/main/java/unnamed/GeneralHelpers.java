// Stand-in for the shared library's path helpers.
package unnamed;

public final class GeneralHelpers {
    private GeneralHelpers() {
    }

    /** The path without its last segment: "/sdcard" for "/sdcard/Backups". */
    public static String parentPath(String path) {
        String trimmed = StringSplitterKt.trimEnd(path, '/');
        int slash = trimmed.lastIndexOf('/');
        return slash <= 0 ? "/" : trimmed.substring(0, slash);
    }
}

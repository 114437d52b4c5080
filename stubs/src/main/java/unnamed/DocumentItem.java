// Stand-in for the shared library's file item model.
package unnamed;

/** A file or folder: path, name, whether a folder, child count, size and last change time. */
public final class DocumentItem {
    public final String path;
    public final String name;
    public final boolean isDirectory;
    public final int children;
    public final long size;
    public final long modified;

    public DocumentItem(String path, String name, boolean isDirectory, int children, long size, long modified) {
        this.path = path;
        this.name = name;
        this.isDirectory = isDirectory;
        this.children = children;
        this.size = size;
        this.modified = modified;
    }
}

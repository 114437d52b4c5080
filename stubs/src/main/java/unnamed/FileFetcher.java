// Stand-in for a renamed Glide internal (FileLoader's fetcher).
package unnamed;

import java.io.File;

/** Holds a file and the opener that reads it. */
public final class FileFetcher {
    public final File file;
    public final FileStreamOpener opener;
    public final byte kind;

    public FileFetcher(File file, FileStreamOpener opener, byte kind) {
        this.file = file;
        this.opener = opener;
        this.kind = kind;
    }
}

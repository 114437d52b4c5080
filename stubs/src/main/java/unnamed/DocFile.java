// Stand-in for AndroidX's DocumentFile (not on the class path): a document's context and uri; kind 0 is a single document, 1 a tree.
package unnamed;

import android.content.Context;
import android.net.Uri;

public class DocFile {
    public final Context context;
    public final Uri uri;
    public final int kind;

    public DocFile(Context context, Uri uri) {
        this(context, uri, 1);
    }

    public DocFile(Context context, Uri uri, int kind) {
        this.context = context;
        this.uri = uri;
        this.kind = kind;
    }
}

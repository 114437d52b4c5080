// Stand-in for a renamed AndroidX core internal (ContentInfoCompat.BuilderCompat).
package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** Builds a content payload. */
public interface ContentInfoBuilder {
    WrappedContentInfo build();

    void setExtras(Bundle extras);

    void setSourceFlag(int sourceFlag);

    void setFlags(int flags);

    void setLinkUri(Uri linkUri);
}

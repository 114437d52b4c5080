// Stand-in for a renamed AndroidX core internal (ContentInfoCompat.Compat).
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

/** Read access to a content payload. */
public interface ContentInfoSource {
    ClipData getClip();

    int getFlags();

    int getSource();

    ContentInfo getContentInfo();
}

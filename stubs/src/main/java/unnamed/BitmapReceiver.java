// Stand-in for a renamed Glide internal (a bitmap sink).
package unnamed;

import android.graphics.Bitmap;

/** Receives a bitmap under its key. */
public interface BitmapReceiver {
    void encode(BitmapKey key, Bitmap bitmap);
}

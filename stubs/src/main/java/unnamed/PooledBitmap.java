// Stand-in for Glide's BitmapResource: a bitmap and the pool it returns to.
package unnamed;

import android.graphics.Bitmap;

public class PooledBitmap {
    public final BitmapStore store;
    public final Bitmap bitmap;

    public PooledBitmap(BitmapStore store, Bitmap bitmap) {
        this.store = store;
        this.bitmap = bitmap;
    }
}

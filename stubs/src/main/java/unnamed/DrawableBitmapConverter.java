// Stand-in for Glide's package-private DrawableToBitmapConverter: a drawable as a bitmap resource of the given
// size (a BitmapDrawable's own bitmap, others drawn into a pooled bitmap), or null for an animation.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public final class DrawableBitmapConverter {
    private DrawableBitmapConverter() {
    }

    public static Resource toBitmapResource(BitmapPool pool, Drawable drawable, int width, int height) {
        Drawable current = drawable.getCurrent();
        if (current instanceof BitmapDrawable) {
            // The drawable keeps its bitmap, so recycling the resource must not reach the real pool.
            return BitmapResource.obtain(((BitmapDrawable) current).getBitmap(), new BitmapPoolAdapter());
        }
        if (current instanceof Animatable) {
            return null;
        }
        int w = width > 0 ? width : current.getIntrinsicWidth();
        int h = height > 0 ? height : current.getIntrinsicHeight();
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = pool.get(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        current.setBounds(0, 0, w, h);
        current.draw(canvas);
        canvas.setBitmap(null);
        return BitmapResource.obtain(bitmap, pool);
    }
}

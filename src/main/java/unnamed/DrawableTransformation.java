/*
 * Applies a bitmap Transformation to Glide drawable resources. It first converts the drawable to a
 * pooled bitmap, transforms that bitmap, and wraps the outcome back as a lazily created bitmap
 * drawable. The isRequired flag decides whether a drawable that cannot be converted is passed
 * through or rejected. Cache keys, equality and hashing come only from the wrapped transformation.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

public final class DrawableTransformation implements Transformation {
    public final Transformation wrapped;
    public final boolean isRequired;

    public DrawableTransformation(final Transformation wrapped, final boolean isRequired) {
        this.wrapped = wrapped;
        this.isRequired = isRequired;
    }

    @Override
    public final Resource transform(final Context context, final Resource resource, final int width, final int height) {
        // Bitmaps for the conversion come from Glide's shared pool for this context.
        final BitmapPool pool = Glide.get(context).getBitmapPool();
        final Drawable drawable = (Drawable) resource.get();
        final Resource bitmapResource = DrawableBitmapConverter.toBitmapResource(pool, drawable, width, height);
        // If the conversion fails, an optional transform returns the input unchanged. A required
        // one logs the failure and throws.
        if (bitmapResource == null) {
            if (!this.isRequired) {
                return resource;
            }
            android.util.Log.w("DrawableTransformation", "Unable to convert " + drawable + " to a Bitmap");
        }
        else {
            final Resource transform = this.wrapped.transform(context, bitmapResource, width, height);
            // A different resource means the wrapped transform produced new pixels, which are
            // returned as a drawable. An equal one means nothing changed, so the converted bitmap
            // is recycled and the original drawable resource is returned.
            if (!transform.equals(bitmapResource)) {
                final Resources resources = context.getResources();
                return LazyBitmapDrawableResource.obtain(resources, transform);
            }
            transform.recycle();
            return resource;
        }
        throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
    }

    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(final Object o) {
        // isRequired is not compared, so two wrappers of equal transformations are equal whatever
        // their flag.
        return o instanceof DrawableTransformation && this.wrapped.equals(((DrawableTransformation)o).wrapped);
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}

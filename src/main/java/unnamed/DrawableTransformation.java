package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

/**
 * Applies a bitmap transformation to a drawable by first converting the drawable to a bitmap.
 * Equality and hashing depend only on the wrapped transformation, not on isRequired.
 */
public final class DrawableTransformation implements ResourceTransformation {
    public final ResourceTransformation wrapped;
    public final boolean isRequired;

    public DrawableTransformation(final ResourceTransformation wrapped, final boolean isRequired) {
        this.wrapped = wrapped;
        this.isRequired = isRequired;
    }

    @Override
    public final ResourceHandle transform(final Context context, final ResourceHandle resource, final int width, final int height) {
        final BitmapReusePool pool = com.bumptech.glide.a.a(context).d;
        final Drawable drawable = (Drawable) resource.get();
        final BitmapResourceWrapper bitmapResource = SharedUtils.toBitmapResource(pool, drawable, width, height);
        // If the conversion fails, an optional transform returns the input unchanged. A required
        // one logs the failure and returns null.
        if (bitmapResource == null) {
            if (!this.isRequired) {
                return resource;
            }
            CoroutineSuspendUtils.logMessage(drawable, " to a Bitmap", "Unable to convert ");
        }
        else {
            final ResourceHandle transform = this.wrapped.transform(context, bitmapResource, width, height);
            // If the wrapped transform returned the same bitmap, that temporary bitmap is recycled
            // and the original drawable resource is returned instead of a new wrapper.
            if (!transform.equals(bitmapResource)) {
                final Resources resources = context.getResources();
                return new BitmapResourceWrapper(resources, transform);
            }
            transform.recycle();
            return resource;
        }
        return null;
    }

    @Override
    public final void updateDigest(final MessageDigest messageDigest) {
        this.wrapped.updateDigest(messageDigest);
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof DrawableTransformation && this.wrapped.equals(((DrawableTransformation)o).wrapped);
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}

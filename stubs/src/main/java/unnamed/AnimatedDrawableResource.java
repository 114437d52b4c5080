// Stand-in for Glide's animated image drawable resource.
package unnamed;

import android.graphics.drawable.AnimatedImageDrawable;

/**
 * No get, getSize or recycle, unlike Glide's resource.
 */
public class AnimatedDrawableResource {
    public final AnimatedImageDrawable drawable;
    public final byte kind;

    public AnimatedDrawableResource(AnimatedImageDrawable drawable, byte kind) {
        this.drawable = drawable;
        this.kind = kind;
    }
}

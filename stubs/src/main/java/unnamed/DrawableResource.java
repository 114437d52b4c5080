// Stand-in for Glide's drawable Resource.
package unnamed;

import android.graphics.drawable.Drawable;

public class DrawableResource {
    public final Drawable drawable;

    public DrawableResource(Drawable drawable) {
        this.drawable = drawable;
    }

    /**
     * Returns the held drawable itself, whereas Glide's returns a new copy from its constant
     * state.
     */
    public Drawable get() {
        return drawable;
    }
}

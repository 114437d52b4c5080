// Stand-in for Compose UI's Painter: the image, here as an Android drawable.
package unnamed;

import android.graphics.drawable.Drawable;

public final class ImageContent {
    public final Drawable drawable;

    public ImageContent(Drawable drawable) {
        this.drawable = drawable;
    }
}

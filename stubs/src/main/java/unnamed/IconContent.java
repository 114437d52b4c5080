// Stand-in for Compose UI's ImageVector: the icon, here as an Android drawable.
package unnamed;

import android.graphics.drawable.Drawable;

public final class IconContent {
    public final Drawable drawable;

    public IconContent(Drawable drawable) {
        this.drawable = drawable;
    }
}

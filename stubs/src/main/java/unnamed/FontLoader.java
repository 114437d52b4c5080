// Stand-in for a renamed emoji2 internal (FontRequestEmojiCompatConfig's metadata loader).
package unnamed;

import android.content.Context;

/** Loads the emoji font the provider gives and tells the callback; fetchFont asks the provider. */
public class FontLoader {
    public final Context context;
    public final Object lock = new Object();
    public MetadataLoaderCallback callback;
    public final FontInfo font;

    public FontLoader(Context context, FontInfo font) {
        this.context = context;
        this.font = font;
    }

    /** The font this loader was given by the provider. */
    public FontInfo fetchFont() {
        return font;
    }

    /** Drops the callback once the load is over. */
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}

// Stand-in for a renamed emoji2 internal (EmojiCompat).
package unnamed;

import java.util.ArrayList;

/** The emoji loader: its load state (0 default, 1 loaded) and the callbacks told when it is done. */
public final class EmojiLoader {
    private static final EmojiLoader INSTANCE = new EmojiLoader();
    public int loadState;
    public final ArrayList initCallbacks = new ArrayList();

    public static EmojiLoader get() {
        return INSTANCE;
    }

    public int getLoadState() {
        return loadState;
    }

    public void registerInitCallback(LoadStateCallback callback) {
        initCallbacks.add(callback);
    }
}

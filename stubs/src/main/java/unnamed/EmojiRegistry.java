// Stand-in for emoji2's EmojiCompat: its init callbacks under a lock, and the load state.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class EmojiRegistry {
    /** Load state 2: no emoji data could be loaded (none is bundled). */
    public static final int LOAD_STATE_FAILED = 2;
    private static final EmojiRegistry INSTANCE = new EmojiRegistry();
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final Collection<InitCallback> initCallbacks = new ArrayList<>();

    public static EmojiRegistry getInstance() {
        return INSTANCE;
    }

    public int getLoadState() {
        return LOAD_STATE_FAILED;
    }
}

// Stand-in for Compose runtime's global snapshot write observers: the observers told of each write to a state
// outside a snapshot.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ComposeRegistry {
    public static final Object lock = new Object();
    public static List pendingListeners = Collections.emptyList();

    private ComposeRegistry() {
    }

    /**
     * Compose's advanceGlobalSnapshot after an observer joins: hands on the writes made so far. The
     * stand-in's states tell their composers directly, so no writes wait here.
     */
    public static void flush() {
    }
}

// Stand-in for the first-draw tracker of the startup internals: whether the first frame was drawn.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class FirstDrawTracker {
    private static final FirstDrawTracker INSTANCE = new FirstDrawTracker();
    public final AtomicBoolean firstDrawDone = new AtomicBoolean(false);

    public static FirstDrawTracker getInstance() {
        return INSTANCE;
    }
}

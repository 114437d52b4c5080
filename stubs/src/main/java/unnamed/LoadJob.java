// Stand-in for Glide's package-private EngineJob (renamed): the load that hands its outcome to its requests.
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public class LoadJob {
    public final CallbackList callbacks = new CallbackList();
    public GlideException failure;
    public SharedResource resource;
    public DataSource dataSource;
    public int pending;

    public synchronized void decrementPending() {
        pending--;
    }

    public synchronized void removeCallback(LoadRequest request) {
        callbacks.entries.remove(new CallbackEntry(request, DirectExecutor.INSTANCE));
    }
}

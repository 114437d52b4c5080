// Stand-in for Glide's single request (renamed): a load of one resource into one target.
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public class LoadRequest {
    public final StateChecker stateChecker = new StateChecker();
    public final Object requestLock = new Object();
    public SharedResource resource;
    public GlideException failure;

    public void onResourceReady(SharedResource resource, DataSource dataSource) {
        this.resource = resource;
    }

    public void onLoadFailed(GlideException e, int logLevel) {
        android.util.Log.println(logLevel, "LoadRequest", "Load failed: " + e);
        failure = e;
    }
}

// Stand-in for Glide's EngineJob.ResourceCallbackAndExecutor: a request and the executor it is told on; equal by request.
package unnamed;

import java.util.concurrent.Executor;

public final class CallbackEntry {
    public final LoadRequest request;
    public final Executor executor;

    public CallbackEntry(LoadRequest request, Executor executor) {
        this.request = request;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CallbackEntry && request.equals(((CallbackEntry) o).request);
    }

    @Override
    public int hashCode() {
        return request.hashCode();
    }
}

// Stand-in for Glide's EngineJob.ResourceCallbacksAndExecutors: the requests a load reports to.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CallbackList {
    public final List<CallbackEntry> entries = new ArrayList<>();
}

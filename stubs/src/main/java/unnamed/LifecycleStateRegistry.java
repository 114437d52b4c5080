// Stand-in for a renamed AndroidX lifecycle internal (LifecycleRegistry as the process owner uses it).
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public class LifecycleStateRegistry {
    public final LifecycleRegistry registry;

    public LifecycleStateRegistry(LifecycleRegistry registry) {
        this.registry = registry;
    }

    public void handleEvent(Lifecycle.Event event) {
        registry.handleLifecycleEvent(event);
    }
}

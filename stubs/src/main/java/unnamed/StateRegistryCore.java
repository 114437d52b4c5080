// Stand-in for AndroidX savedstate's registry state.
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StateRegistryCore {
    public final Object lock = new Object();
    public final Map<String, StateProvider> providers = new LinkedHashMap<>();
    public final StateOwner owner;
    public boolean attached;
    public boolean restored;
    public Bundle restoredState;
    public boolean allowingSave = true;

    public StateRegistryCore(StateOwner owner) {
        this.owner = owner;
    }

    /**
     * Only sets attached; AndroidX rejects attaching twice.
     */
    public void attach() {
        attached = true;
    }
}

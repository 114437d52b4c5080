// Stand-in for a renamed Compose runtime internal (SaveableStateHolderImpl).
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The registered entries by key, and the saved states of keys not registered now. */
public final class SaveableStateHolder {
    public final MapStore store = new MapStore();
    public final Map entries = new HashMap();
}

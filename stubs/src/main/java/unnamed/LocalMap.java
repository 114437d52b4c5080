// Stand-in for Compose runtime's PersistentCompositionLocalMap: the composition locals provided at a point.
package unnamed;

import java.util.Map;

public final class LocalMap {
    public final Map values;

    public LocalMap(Map values) {
        this.values = values;
    }
}

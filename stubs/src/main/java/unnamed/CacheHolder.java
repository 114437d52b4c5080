// Stand-in for Compose UI's resource cache (ImageVectorCache): a map cleared on trim and configuration change.
package unnamed;

import java.util.HashMap;

public final class CacheHolder {
    public final HashMap<Object, Object> cache = new HashMap<>();
}

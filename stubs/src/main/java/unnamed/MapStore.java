// Stand-in for Compose's scatter map.
package unnamed;

import java.util.HashMap;

/**
 * Backed by java.util.HashMap, not Compose's open-addressed arrays.
 */
public final class MapStore {
    public final HashMap<Object, Object> map;

    public MapStore() {
        this.map = new HashMap<>();
    }

    public MapStore(int initialCapacity) {
        this.map = new HashMap<>(initialCapacity);
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public Object remove(Object key) {
        return map.remove(key);
    }
    public boolean contains(Object key) {
        return map.containsKey(key);
    }

    public void put(Object key, Object value) {
        map.put(key, value);
    }
}

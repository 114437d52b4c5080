// Stand-in for Compose's MutableIntObjectMap as semantics ordering uses it (node id to a list of nodes).
package unnamed;

import java.util.HashMap;

public final class NodeListMap {
    public static final NodeListMap EMPTY = new NodeListMap();

    public final HashMap<Integer, Object> map = new HashMap<>();

    public void put(int key, Object value) {
        map.put(key, value);
    }

    /** The value stored under key, or null. */
    public Object get(int key) {
        return map.get(key);
    }
}

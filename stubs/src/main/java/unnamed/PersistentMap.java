// Stand-in for Compose runtime's PersistentHashMap (kotlinx immutable collections): every change returns a
// new map and leaves this one as it was.
package unnamed;

import java.util.HashMap;

public final class PersistentMap {
    public static final PersistentMap EMPTY = new PersistentMap(new HashMap<>());

    private final HashMap<Object, Object> entries;
    public final int size;

    private PersistentMap(HashMap<Object, Object> entries) {
        this.entries = entries;
        this.size = entries.size();
    }

    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    public Object get(Object key) {
        return entries.get(key);
    }

    public PersistentMap put(Object key, Object value) {
        HashMap<Object, Object> copy = new HashMap<>(entries);
        copy.put(key, value);
        return new PersistentMap(copy);
    }

    public PersistentMap remove(Object key) {
        if (!entries.containsKey(key)) {
            return this;
        }
        HashMap<Object, Object> copy = new HashMap<>(entries);
        copy.remove(key);
        return new PersistentMap(copy);
    }
}

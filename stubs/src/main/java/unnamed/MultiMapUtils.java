// Stand-in for Compose's scope-map helpers.
package unnamed;

public final class MultiMapUtils {
    private MultiMapUtils() {
    }

    /** Removes the entry of key when the predicate accepts its value. */
    public static void removeEntry(MapStore map, Object key, ResultFunction predicate) {
        Object value = map.get(key);
        if (value != null && Boolean.TRUE.equals(predicate.invoke(value))) {
            map.remove(key);
        }
    }
}

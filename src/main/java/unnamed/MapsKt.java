/*
 * Map helpers: a lookup that tells a missing key apart from a key mapped to null, a capacity
 * estimate for hash maps, and two builders that turn NamedColor pairs into maps that keep
 * insertion order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class MapsKt {
    public static Object getOrThrow(Object object, Map map) {
        map.getClass();
        Object value = map.get(object);
        // A null result alone is ambiguous, so containsKey is checked only in that case. A key
        // stored with a null value returns null instead of throwing.
        if (value != null || map.containsKey(object)) {
            return value;
        } else {
            throw new NoSuchElementException("Key " + object + " is missing in the map.");
        }
    }
    /**
     * Sizes a hash map so the expected entries fit under the 0.75 load factor. For example, 12
     * gives 12/0.75+1 = 17. Sizes below 3 just add 1, sizes of 2^30 or more give
     * Integer.MAX_VALUE, and negative input is returned unchanged.
     */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        } else if (expectedSize < 3) {
            return expectedSize + 1;
        } else {
            return expectedSize < 1073741824 ? (int)((float)expectedSize / 0.75F + 1.0F) : 2147483647;
        }
    }

    /**
     * Empty input returns the shared empty map. A repeated key keeps its first
     * position but takes the last value.
     */
    public static Map mapOf(NamedColor... pairs) {
        Map map;
        if (pairs.length > 0) {
            map = new LinkedHashMap<>(mapCapacity(pairs.length));
            for (NamedColor pair : pairs) {
                map.put(pair.first, pair.second);
            }
        } else {
            map = Collections.emptyMap();
        }

        return map;
    }

    public static Map mapOfPairs(ArrayList pairs) {
        int size = pairs.size();
        Map map;
        if (size != 0) {
            // One pair gives an immutable singleton map, two or more give a mutable LinkedHashMap,
            // and none gives the shared empty map. Callers can only count on being able to modify
            // the result in the case of two or more pairs.
            if (size != 1) {
                map = new LinkedHashMap<>(mapCapacity(pairs.size()));
                int count = pairs.size();
                int index = 0;
                while (index < count) {
                    Object element = pairs.get(index);
                    index++;
                    // Each element must be a NamedColor, or a ClassCastException is thrown.
                    NamedColor pair = (NamedColor) element;
                    map.put(pair.first, pair.second);
                }
            } else {
                NamedColor pair = (NamedColor)pairs.get(0);
                // A null single element throws NullPointerException here.
                pair.getClass();
                map = Collections.singletonMap(pair.first, pair.second);
                map.getClass();
            }
        } else {
            map = Collections.emptyMap();
        }

        return map;
    }
}

// Stand-in for Gson's default collection constructors, one per kind.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Gives a new empty container per kind; any kind but 10 to 17 gives a TreeMap.
 */
public class DefaultCollectionCreator implements ObjectFactory {
    public final byte kind;

    public DefaultCollectionCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 10: return new ArrayList<>();
            case 11: return new ConcurrentHashMap<>();
            case 12: return new ConcurrentSkipListMap<>();
            case 13: return new LinkedHashSet<>();
            case 14: return new TreeSet<>();
            case 15: return new ArrayDeque<>();
            case 16: return new StringKeyedMap<>();
            case 17: return new LinkedHashMap<>();
            default: return new TreeMap<>();
        }
    }
}

// Stand-in for Gson's LinkedTreeMap: a string-keyed map in insertion order.
package unnamed;

import java.util.LinkedHashMap;

public class StringKeyedMap<V> extends LinkedHashMap<String, V> {
}

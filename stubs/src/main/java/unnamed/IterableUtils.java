// Stand-in for a renamed Kotlin stdlib/kotlinx internal (CollectionsKt's toSet, intersect, sorted).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Set and list helpers over iterables. */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static Set toSet(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    /** The items of first that are also in second, in first's order. */
    public static LinkedHashSet intersect(Iterable first, Iterable second) {
        LinkedHashSet set = (LinkedHashSet) toSet(first);
        set.retainAll(toSet(second));
        return set;
    }

    public static List sorted(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        Collections.sort(list);
        return list;
    }
}

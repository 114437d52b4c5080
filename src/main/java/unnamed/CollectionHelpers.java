package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Kotlin-style collection helpers.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** A list of the elements, in order. */
    public static List listOf(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** The first element, or null for an empty list. */
    public static Object elementOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}

package unnamed;

import java.util.List;

/**
 * Small list helpers of the decompiled code.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The element at index, or null where the index is outside the list. */
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** Adds every item to target; true when target changed. */
    public static boolean addAllTo(Iterable items, java.util.Collection target) {
        boolean changed = false;
        for (Object item : items) {
            changed |= target.add(item);
        }
        return changed;
    }

    /** The size of a collection, or defaultSize for any other iterable. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin-style list helpers.
 */
public final class ListUtilsKt {
    private ListUtilsKt() {
    }

    /** The element at index, or null when the list is shorter. */
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** A new list of the elements in the comparator's order. */
    public static List sortedWith(Iterable items, Comparator comparator) {
        ArrayList sorted = new ArrayList();
        for (Object item : items) {
            sorted.add(item);
        }
        sorted.sort(comparator);
        return sorted;
    }

    /** A new list of first's elements followed by second's. */
    public static List plusAll(List first, List second) {
        ArrayList result = new ArrayList(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }

    /** A new list of the elements followed by element. */
    public static List plus(Collection items, Object element) {
        ArrayList result = new ArrayList(items);
        result.add(element);
        return result;
    }

    /** Appends each element, as transform gives it, on its own line. */
    public static StringBuilder joinTo(Iterable items, StringBuilder buffer, Function1 transform, int mask) {
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                buffer.append('\n');
            }
            first = false;
            buffer.append(transform != null ? String.valueOf(transform.invoke(item)) : String.valueOf(item));
        }
        return buffer;
    }

    /** The first element; an empty iterable throws NoSuchElementException. */
    public static Object firstOf(Iterable items) {
        java.util.Iterator iterator = items.iterator();
        if (!iterator.hasNext()) {
            throw new java.util.NoSuchElementException("Collection is empty.");
        }
        return iterator.next();
    }

    /** Whether element is one of the items (equals). */
    public static boolean contains(Iterable items, Object element) {
        for (Object item : items) {
            if (java.util.Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }

    /** The items the filter keeps, sorted by its comparator. */
    public static List sortAndFilter(Iterable items, EventFilter filter) {
        ArrayList kept = new ArrayList();
        for (Object item : items) {
            if (filter.test(item)) {
                kept.add(item);
            }
        }
        kept.sort(filter.comparator);
        return kept;
    }

    /** A new mutable list of the elements, in order. */
    public static <T> ArrayList<T> copyList(Collection<? extends T> items) {
        return new ArrayList<T>(items);
    }
}

package unnamed;

import java.util.Comparator;

/**
 * Compares with first, and on a tie by an event key: kind 9 the end, kind 10 the title (ModelMapper's
 * keys 6 and 7).
 */
public final class ComparatorWrapper implements Comparator<Object> {
    public final Comparator first;
    public final byte kind;

    public ComparatorWrapper(Comparator first, byte kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        int result = first.compare(a, b);
        if (result != 0) {
            return result;
        }
        ModelMapper key = new ModelMapper(kind == 9 ? (byte) 6 : (byte) 7);
        Comparable x = (Comparable) key.invoke(a);
        Comparable y = (Comparable) key.invoke(b);
        return x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
    }
}

// Stand-in for Compose runtime's PersistentOrderedSetIterator: follows the elements' links from the first one.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class PersistentSetIterator implements Iterator {
    private Object next;
    private final PersistentMap map;
    private int index;

    public PersistentSetIterator(Object first, PersistentMap map) {
        this.next = first;
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return index < map.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object current = next;
        index++;
        next = ((Links) map.get(current)).next;
        return current;
    }

    /** An element's neighbours in insertion order (DayCodes.END_MARKER where there is none). */
    public static final class Links {
        public final Object previous;
        public final Object next;

        public Links(Object previous, Object next) {
            this.previous = previous;
            this.next = next;
        }
    }
}

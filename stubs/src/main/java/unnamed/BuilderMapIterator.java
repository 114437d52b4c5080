// Stand-in for Kotlin's MapBuilder iterators: kind 1 walks the keys, kind 2 the values; remove() takes the
// last returned entry out of the map.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class BuilderMapIterator implements Iterator {
    public final BuilderMap map;
    public final byte kind;
    private int index;
    private int lastIndex = -1;

    public BuilderMapIterator(BuilderMap map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < map.length;
    }

    @Override
    public Object next() {
        if (index >= map.length) {
            throw new NoSuchElementException();
        }
        lastIndex = index++;
        return kind == 2 ? map.values[lastIndex] : map.keys[lastIndex];
    }

    @Override
    public void remove() {
        if (lastIndex < 0) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        map.removeEntryAt(lastIndex);
        index = lastIndex;
        lastIndex = -1;
    }
}

/*
 * A set view of a BuilderMap's keys: queries delegate to the map, and each mutating method calls
 * checkMutable before changing it. add succeeds when addKey returns a non-negative index, and
 * remove deletes the entry at the key's index. Calling getClass on an argument collection forces a
 * NullPointerException for null. EMPTY wraps the map's own empty instance.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class MapKeySet extends AbstractSetBase implements Serializable {

    public static final MapKeySet EMPTY = new MapKeySet(BuilderMap.EMPTY);
    public final BuilderMap map;

    public MapKeySet() {
        this(new BuilderMap());
    }

    @Override
    public boolean add(Object element) {
        // A negative addKey result means nothing was added, so this returns false.
        return this.map.addKey(element) >= 0;
    }

    @Override
    public boolean addAll(Collection elements) {
        elements.getClass();
        map.checkMutable();
        return super.addAll(elements);
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public Iterator iterator() {
        // Iterates the map's entries through BuilderMapIterator with mode 1.
        return new BuilderMapIterator(this.map, (byte) 1);
    }

    @Override
    public boolean remove(Object element) {
        // checkMutable runs before the lookup, so its check applies even when the element is
        // absent.
        map.checkMutable();
        int index = this.map.indexOf(element);
        // A negative index means the key is absent, so the map is left untouched.
        if (index < 0) {
            return false;
        }
        map.removeEntryAt(index);
        return true;
    }

    @Override
    public boolean removeAll(Collection elements) {
        elements.getClass();
        map.checkMutable();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection elements) {
        elements.getClass();
        this.map.checkMutable();
        return super.retainAll(elements);
    }

    @Override
    public int getSize() {
        // Size is the map's length field, not a count of the elements.
        return this.map.length;
    }

    public MapKeySet(BuilderMap map) {
        super(0);
        map.getClass();
        this.map = map;
    }
}

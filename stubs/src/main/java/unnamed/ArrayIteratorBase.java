// Stand-in for the persistent collections' AbstractListIterator: a read-only list iterator over positions 0..size.
package unnamed;

import java.util.ListIterator;

public abstract class ArrayIteratorBase implements ListIterator {
    public int index;
    public int size;
    public final byte baseKind;

    public ArrayIteratorBase(int index, int size, byte baseKind) {
        this.index = index;
        this.size = size;
        this.baseKind = baseKind;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

/*
 * Iterates either over an Object array or over a single value that counts as one element, moving
 * the index held by ArrayIteratorBase forward and back. The kind field, fixed by the constructor,
 * picks which. Each step first checks hasNext or hasPrevious, and when that check fails it calls
 * CoroutineStateError.fail() instead of touching the index.
 */
package unnamed;

public final class ArrayIterator extends ArrayIteratorBase {
    public final byte kind;
    public final Object data;

    /**
     * Single-value form: the base gets a size of 1, so there is at most one position, and next or
     * previous yields the stored value itself.
     */
    public ArrayIterator(int index, Object collection) {
        super(index, 1, (byte) 1);
        this.kind = 1;
        this.data = collection;
    }

    @Override
	public final Object next() {
        Object result = null;
        switch (this.kind) {
            default:
                // Single element: the same value is returned for every position
                if (hasNext()) {
                    int i = this.index;
                    this.index = i + 1;
                    result = this.data;
                } else {
                    CoroutineStateError.fail();
                }
                return result;
            case 0:
                if (hasNext()) {
                    Object[] array = (Object[]) this.data;
                    int i = this.index;
                    this.index = i + 1;
                    result = array[i];
                } else {
                    CoroutineStateError.fail();
                }
                return result;
        }
    }

    @Override
	public final Object previous() {
        Object result = null;
        switch (this.kind) {
            default:
                if (hasPrevious()) {
                    int i = this.index - 1;
                    this.index = i;
                    result = this.data;
                } else {
                    CoroutineStateError.fail();
                }
                return result;
            case 0:
                if (hasPrevious()) {
                    Object[] array = (Object[]) this.data;
                    int i = this.index - 1;
                    this.index = i;
                    result = array[i];
                } else {
                    CoroutineStateError.fail();
                }
                return result;
        }
    }

    /**
     * Array form: index is the starting cursor and size is the count of positions handed to the
     * base class.
     */
    public ArrayIterator(Object[] array, int index, int size) {
        super(index, size, (byte) 1);
        this.kind = 0;
        this.data = array;
    }
}

// Stand-in for Compose's mutable object list.
package unnamed;

public final class EntryList {
    public Object[] elements;
    public int size;

    public EntryList(int initialCapacity) {
        this.elements = new Object[initialCapacity];
    }
}

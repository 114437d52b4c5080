package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class PersistentSet extends AbstractImmutableSet implements Set, Collection, KotlinCollectionMarker {
    /**
     * The empty set uses the end marker for both rootNode and tail, paired with an empty map.
     */
    public static final PersistentSet EMPTY = new PersistentSet(TextUtils2.END_MARKER, TextUtils2.END_MARKER, PersistentMap.EMPTY);
    public final Object rootNode;
    public final Object tail;
    public final PersistentMap map;

    public PersistentSet(Object obj, Object obj2, PersistentMap map) {
        this.rootNode = obj;
        this.tail = obj2;
        this.map = map;
    }

    @Override
    public final int getSize() {
        // The size and contains both come from map alone.
        return this.map.size;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        // Iteration starts at rootNode and follows entries through map.
        return new PersistentSetIterator(this.rootNode, this.map);
    }
}

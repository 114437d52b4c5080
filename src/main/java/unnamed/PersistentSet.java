/*
 * An immutable set that keeps insertion order. A PersistentMap stores each element's previous and
 * next neighbours as a Links record, and rootNode and tail name the first and last elements.
 * DayCodes.END_MARKER stands for a missing neighbour, and also for the root and tail of EMPTY.
 * plus and minus never alter this set: they return a new set built from the map's put and remove
 * results, or this set itself when nothing changes. Size and membership come from the map, and
 * iteration starts at rootNode.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.AbstractSet;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class PersistentSet extends AbstractSet implements Set, Collection, KMappedMarker {
    public static final PersistentSet EMPTY = new PersistentSet(DayCodes.END_MARKER, DayCodes.END_MARKER, PersistentMap.EMPTY);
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
        return this.map.size;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        return new PersistentSetIterator(this.rootNode, this.map);
    }

    /** A set with element added after the last one (this set itself if it already holds it). */
    public final PersistentSet plus(Object element) {
        if (this.map.containsKey(element)) {
            return this;
        }
        Object end = DayCodes.END_MARKER;
        // The first element becomes both root and tail, with no neighbours.
        if (this.map.size == 0) {
            return new PersistentSet(element, element, this.map.put(element, new PersistentSetIterator.Links(end, end)));
        }
        // Example: for [a, b], plus(c) relinks b to (a, c), adds c as (b, end) and makes c the
        // tail.
        PersistentSetIterator.Links lastLinks = (PersistentSetIterator.Links) this.map.get(this.tail);
        PersistentMap newMap = this.map.put(this.tail, new PersistentSetIterator.Links(lastLinks.previous, element))
                .put(element, new PersistentSetIterator.Links(this.tail, end));
        return new PersistentSet(this.rootNode, element, newMap);
    }

    /** A set without element, its neighbours linked to each other (this set itself if it lacks it). */
    public final PersistentSet minus(Object element) {
        PersistentSetIterator.Links links = (PersistentSetIterator.Links) this.map.get(element);
        if (links == null) {
            return this;
        }
        Object end = DayCodes.END_MARKER;
        PersistentMap newMap = this.map.remove(element);
        // Example: removing b from [a, b, c] makes a's next c and c's previous a, and keeps a as
        // root and c as tail.
        if (links.previous != end) {
            PersistentSetIterator.Links prev = (PersistentSetIterator.Links) newMap.get(links.previous);
            newMap = newMap.put(links.previous, new PersistentSetIterator.Links(prev.previous, links.next));
        }
        if (links.next != end) {
            PersistentSetIterator.Links next = (PersistentSetIterator.Links) newMap.get(links.next);
            newMap = newMap.put(links.next, new PersistentSetIterator.Links(links.previous, next.next));
        }
        // Removing the only element leaves both neighbours at the end marker, so root and tail
        // both become END_MARKER, as in EMPTY.
        Object first = links.previous != end ? this.rootNode : links.next;
        Object last = links.next != end ? this.tail : links.previous;
        return new PersistentSet(first, last, newMap);
    }

}

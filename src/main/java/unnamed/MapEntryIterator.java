/*
 * Adapts two sources behind one Iterator, chosen by the constructor and recorded in mode. Mode 0
 * walks the entries of a trie-based map through a TrieMapIterator built with eight per-level node
 * iterators, and it supports remove. Mode 1 walks a group's item list read-only.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, MappedMarker {

    public final Iterator delegate;
    public final byte mode;

    public MapEntryIterator(NodeMapBuilder map) {
        this.mode = 0;
        TrieNodeIterator[] nodeIterators = new TrieNodeIterator[8];
        for (int i = 0; i < 8; i++) {
            // Every node iterator gets this object as its owner.
            nodeIterators[i] = new TrieEntryIterator(this);
        }
        this.delegate = new TrieMapIterator(map, nodeIterators);
    }

    public MapEntryIterator(ItemGroup group) {
        this.mode = 1;
        this.delegate = group.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // Mode 0 answers from the iterator's hasMore field rather than calling a method.
                return ((TrieMapIterator) this.delegate).hasMore;
            default:
                return this.delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                return (Map.Entry) ((TrieMapIterator) this.delegate).next();
            default:
                return (GroupItem) this.delegate.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                ((TrieMapIterator) this.delegate).remove();
                return;
            default:
                // Group items cannot be removed through this iterator.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}

/*
 * Values view over a backing map that is chosen by kind: 0 means a BuilderMap, and any other value
 * means a NodeMapBuilder. Reads, clearing and iteration go straight to the backing map, so the
 * view never holds its own copy. Adding is refused for both kinds. Removal goes through the
 * backing map: kind 0 removes directly by value index, and other kinds remove through the iterator
 * that AbstractCollection uses.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView extends AbstractCollection implements Collection, kotlin.jvm.internal.markers.KMutableCollection {
    public final byte kind;
    public final Object source;

    public MapValuesView(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                throw new UnsupportedOperationException();
            default:
                return super.addAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((BuilderMap) this.source).clear();
                return;
            default:
                ((NodeMapBuilder) this.source).clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                return ((BuilderMap) this.source).containsValue(obj);
            default:
                return ((NodeMapBuilder) this.source).containsValue(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((BuilderMap) this.source).isEmpty();
            default:
                // AbstractCollection tests size() == 0, which reads the NodeMapBuilder length.
                return super.isEmpty();
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new BuilderMapIterator((BuilderMap) this.source, (byte) 2);
            default:
                NodeMapBuilder mapBuilder = (NodeMapBuilder) this.source;
                // Eight value iterators are created up front and passed to TrieMapIterator
                // together with the builder.
                TrieNodeIterator[] nodeIterators = new TrieNodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    nodeIterators[i] = new NodeValueIterator((byte) 2);
                }
                return new TrieMapIterator(mapBuilder, nodeIterators);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                BuilderMap builderMap = (BuilderMap) this.source;
                // The mutability check runs before the lookup. A frozen map therefore fails even
                // when the value is absent.
                builderMap.checkMutable();
                int valueIndex = builderMap.findValueIndex(obj);
                if (valueIndex < 0) {
                    return false;
                }
                // Removes one entry per call: the one at the index findValueIndex returned.
                builderMap.removeEntryAt(valueIndex);
                return true;
            default:
                return super.remove(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                // Kind 0 checks mutability before AbstractCollection iterates and removes. Other
                // kinds rely on their iterator alone.
                collection.getClass();
                ((BuilderMap) this.source).checkMutable();
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                ((BuilderMap) this.source).checkMutable();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((BuilderMap) this.source).length;
            default:
                return ((NodeMapBuilder) this.source).length;
        }
    }
}

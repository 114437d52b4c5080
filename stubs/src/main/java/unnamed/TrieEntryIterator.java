// Stand-in for the persistent collections' TrieNodeMutableEntriesIterator: yields a node's entries, whose
// setValue writes through to the map being iterated.
package unnamed;

import java.util.AbstractMap;

public final class TrieEntryIterator extends TrieNodeIterator {
    public final MapEntryIterator parent;

    public TrieEntryIterator(MapEntryIterator parent) {
        this.parent = parent;
    }

    @Override
    public Object next() {
        final Object key = buffer[index];
        Object value = buffer[index + 1];
        index += 2;
        return new AbstractMap.SimpleEntry(key, value) {
            @Override
            public Object setValue(Object newValue) {
                Object old = super.setValue(newValue);
                ((TrieMapIterator) parent.delegate).setValue(key, newValue);
                return old;
            }
        };
    }
}

// Stand-in for the persistent collections' PersistentHashMapBuilderBaseIterator: walks the trie depth first
// through one node iterator per level; remove() takes the last key out of the map and carries on after it.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

public class TrieMapIterator implements Iterator {
    public final NodeMapBuilder map;
    public final TrieNodeIterator[] path;
    public int pathLastIndex;
    public boolean hasMore = true;
    private Object lastKey;
    private boolean nextWasInvoked;

    public TrieMapIterator(NodeMapBuilder map, TrieNodeIterator[] path) {
        this.map = map;
        this.path = path;
        start();
    }

    private void start() {
        path[0].reset(map.root.buffer, 2 * map.root.entryCount());
        pathLastIndex = 0;
        hasMore = true;
        ensureNextEntryIsReady();
    }

    private int moveToNextNodeWithData(int pathIndex) {
        if (path[pathIndex].hasNextKey()) {
            return pathIndex;
        }
        if (path[pathIndex].hasNextNode()) {
            TrieNode node = path[pathIndex].currentNode();
            // The last level holds colliding keys: its whole buffer is pairs.
            path[pathIndex + 1].reset(node.buffer, pathIndex == path.length - 2 ? node.buffer.length : 2 * node.entryCount());
            return moveToNextNodeWithData(pathIndex + 1);
        }
        return -1;
    }

    private void ensureNextEntryIsReady() {
        if (path[pathLastIndex].hasNextKey()) {
            return;
        }
        for (int i = pathLastIndex; i >= 0; i--) {
            int result = moveToNextNodeWithData(i);
            if (result == -1 && path[i].hasNextNode()) {
                path[i].moveToNextNode();
                result = moveToNextNodeWithData(i);
            }
            if (result != -1) {
                pathLastIndex = result;
                return;
            }
            if (i > 0) {
                path[i - 1].moveToNextNode();
            }
            path[i].reset(new Object[0], 0);
        }
        hasMore = false;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Object next() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        lastKey = path[pathLastIndex].currentKey();
        nextWasInvoked = true;
        Object result = path[pathLastIndex].next();
        ensureNextEntryIsReady();
        return result;
    }

    @Override
    public void remove() {
        if (!nextWasInvoked) {
            throw new IllegalStateException();
        }
        nextWasInvoked = false;
        boolean more = hasMore;
        Object nextKey = more ? path[pathLastIndex].currentKey() : null;
        map.remove(lastKey);
        start();
        if (!more) {
            hasMore = false;
            return;
        }
        // Removal keeps the order of the other keys, so the walk resumes at the key that was next.
        while (hasMore && !Objects.equals(path[pathLastIndex].currentKey(), nextKey)) {
            path[pathLastIndex].next();
            ensureNextEntryIsReady();
        }
    }

    /** Sets key's value in the map while iterating (the pair is replaced in place). */
    public void setValue(Object key, Object value) {
        map.put(key, value);
    }
}

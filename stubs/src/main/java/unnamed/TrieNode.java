// Stand-in for the persistent collections' hash-trie node: the buffer holds key/value pairs (positions set in
// dataMap) followed by child nodes (positions set in nodeMap); below level 6 a node holds colliding hashes
// as plain pairs.
package unnamed;

import java.util.Objects;

public final class TrieNode {
    public static final int MAX_SHIFT = 30;

    public int dataMap;
    public int nodeMap;
    public Object[] buffer;

    public TrieNode(int dataMap, int nodeMap, Object[] buffer) {
        this.dataMap = dataMap;
        this.nodeMap = nodeMap;
        this.buffer = buffer;
    }

    public int entryCount() {
        return Integer.bitCount(dataMap);
    }

    private int entryIndex(int position) {
        return 2 * Integer.bitCount(dataMap & (position - 1));
    }

    private int nodeIndex(int position) {
        // Child nodes come after the pairs in ascending position order, while the library's node
        // keeps them at the end of the buffer in reverse order.
        return 2 * entryCount() + Integer.bitCount(nodeMap & (position - 1));
    }

    /** Puts key's value; true when the key was new. */
    public boolean put(int hash, Object key, Object value, int shift) {
        // This stub always edits the node's own buffer in place; the library's node copies itself
        // unless the caller owns it.
        if (shift > MAX_SHIFT) {
            for (int i = 0; i < buffer.length; i += 2) {
                if (Objects.equals(buffer[i], key)) {
                    buffer[i + 1] = value;
                    return false;
                }
            }
            Object[] grown = new Object[buffer.length + 2];
            System.arraycopy(buffer, 0, grown, 0, buffer.length);
            grown[buffer.length] = key;
            grown[buffer.length + 1] = value;
            buffer = grown;
            return true;
        }
        int position = 1 << ((hash >>> shift) & 31);
        if ((dataMap & position) != 0) {
            int i = entryIndex(position);
            if (Objects.equals(buffer[i], key)) {
                buffer[i + 1] = value;
                return false;
            }
            // The slot's entry moves down into a new child node together with the new key.
            Object oldKey = buffer[i];
            TrieNode child = makeNode(oldKey == null ? 0 : oldKey.hashCode(), oldKey, buffer[i + 1], hash, key, value, shift + 5);
            int childAt = nodeIndex(position);
            Object[] next = new Object[buffer.length - 1];
            System.arraycopy(buffer, 0, next, 0, i);
            System.arraycopy(buffer, i + 2, next, i, childAt - i - 2);
            next[childAt - 2] = child;
            System.arraycopy(buffer, childAt, next, childAt - 1, buffer.length - childAt);
            dataMap ^= position;
            nodeMap |= position;
            buffer = next;
            return true;
        }
        if ((nodeMap & position) != 0) {
            return ((TrieNode) buffer[nodeIndex(position)]).put(hash, key, value, shift + 5);
        }
        int i = entryIndex(position);
        Object[] next = new Object[buffer.length + 2];
        System.arraycopy(buffer, 0, next, 0, i);
        next[i] = key;
        next[i + 1] = value;
        System.arraycopy(buffer, i, next, i + 2, buffer.length - i);
        dataMap |= position;
        buffer = next;
        return true;
    }

    private static TrieNode makeNode(int hash1, Object key1, Object value1, int hash2, Object key2, Object value2, int shift) {
        if (shift > MAX_SHIFT) {
            return new TrieNode(0, 0, new Object[]{key1, value1, key2, value2});
        }
        int position1 = 1 << ((hash1 >>> shift) & 31);
        int position2 = 1 << ((hash2 >>> shift) & 31);
        if (position1 == position2) {
            return new TrieNode(0, position1, new Object[]{makeNode(hash1, key1, value1, hash2, key2, value2, shift + 5)});
        }
        Object[] pairs = Integer.compareUnsigned(position1, position2) < 0
                ? new Object[]{key1, value1, key2, value2} : new Object[]{key2, value2, key1, value1};
        return new TrieNode(position1 | position2, 0, pairs);
    }

    /** Removes key; true when it was there. Child nodes stay in place, so the order of the rest holds. */
    public boolean remove(int hash, Object key, int shift) {
        if (shift > MAX_SHIFT) {
            for (int i = 0; i < buffer.length; i += 2) {
                if (Objects.equals(buffer[i], key)) {
                    buffer = removePair(buffer, i);
                    return true;
                }
            }
            return false;
        }
        int position = 1 << ((hash >>> shift) & 31);
        if ((dataMap & position) != 0) {
            int i = entryIndex(position);
            if (!Objects.equals(buffer[i], key)) {
                return false;
            }
            buffer = removePair(buffer, i);
            dataMap ^= position;
            return true;
        }
        if ((nodeMap & position) != 0) {
            // A child left with one entry or none stays a child here; on removal, the library's
            // node moves such an entry back up into its parent.
            return ((TrieNode) buffer[nodeIndex(position)]).remove(hash, key, shift + 5);
        }
        return false;
    }

    private static Object[] removePair(Object[] buffer, int i) {
        Object[] next = new Object[buffer.length - 2];
        System.arraycopy(buffer, 0, next, 0, i);
        System.arraycopy(buffer, i + 2, next, i, buffer.length - i - 2);
        return next;
    }

    public boolean containsValue(Object value, int shift) {
        int pairs = shift > MAX_SHIFT ? buffer.length : 2 * entryCount();
        for (int i = 0; i < pairs; i += 2) {
            if (Objects.equals(buffer[i + 1], value)) {
                return true;
            }
        }
        for (int i = pairs; i < buffer.length; i++) {
            if (((TrieNode) buffer[i]).containsValue(value, shift + 5)) {
                return true;
            }
        }
        return false;
    }
}

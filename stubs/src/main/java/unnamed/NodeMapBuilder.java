// Stand-in for the persistent collections' PersistentHashMapBuilder: a mutable hash trie of TrieNodes.
package unnamed;

/**
 * Unlike the library builder, put returns nothing and remove returns a boolean instead of the
 * previous value.
 */
public final class NodeMapBuilder {
    public TrieNode root = new TrieNode(0, 0, new Object[0]);
    public int length;

    private static int hash(Object key) {
        return key == null ? 0 : key.hashCode();
    }

    public void put(Object key, Object value) {
        if (root.put(hash(key), key, value, 0)) {
            length++;
        }
    }

    public boolean remove(Object key) {
        if (root.remove(hash(key), key, 0)) {
            length--;
            return true;
        }
        return false;
    }

    public boolean containsValue(Object value) {
        return root.containsValue(value, 0);
    }

    public void clear() {
        root = new TrieNode(0, 0, new Object[0]);
        length = 0;
    }
}

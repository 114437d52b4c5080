// Stand-in for the persistent collections' TrieNodeKeysIterator/TrieNodeValuesIterator: kind 2 yields a
// node's values, any other kind its keys.
package unnamed;

public final class NodeValueIterator extends TrieNodeIterator {
    public final byte kind;

    public NodeValueIterator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object next() {
        Object result = kind == 2 ? buffer[index + 1] : buffer[index];
        index += 2;
        return result;
    }
}

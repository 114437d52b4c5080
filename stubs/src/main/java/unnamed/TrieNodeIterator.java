// Stand-in for the persistent collections' TrieNodeBaseIterator: walks one node's buffer, its key/value
// pairs first (below dataSize), then its child nodes.
package unnamed;

import java.util.Iterator;

public abstract class TrieNodeIterator implements Iterator {
    public Object[] buffer = new Object[0];
    public int dataSize;
    public int index;

    public void reset(Object[] buffer, int dataSize) {
        this.buffer = buffer;
        this.dataSize = dataSize;
        this.index = 0;
    }

    public boolean hasNextKey() {
        return index < dataSize;
    }

    public Object currentKey() {
        return buffer[index];
    }

    public boolean hasNextNode() {
        return index >= dataSize && index < buffer.length;
    }

    public TrieNode currentNode() {
        return (TrieNode) buffer[index];
    }

    public void moveToNextNode() {
        index++;
    }

    @Override
    public boolean hasNext() {
        return hasNextKey();
    }
}

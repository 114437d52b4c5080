// Stand-in for kotlinx.coroutines' Channel as the global snapshot manager uses it: a queue of at most
// capacity elements; a send that finds it full fails.
package unnamed;

import java.util.ArrayDeque;

public final class ChannelHolder {
    public final int capacity;
    private final ArrayDeque<Object> queue = new ArrayDeque<>();

    public ChannelHolder(int capacity) {
        this.capacity = capacity;
    }

    /** Channel(capacity, ...) with the parameters the mask marks left at their defaults. */
    public static ChannelHolder create(int capacity, int mask, Object onUndeliveredElement) {
        return new ChannelHolder(capacity);
    }

    public synchronized boolean trySend(Object element) {
        if (queue.size() >= capacity) {
            return false;
        }
        queue.add(element);
        return true;
    }

    /** The first element, taken out; null when the channel is empty. */
    public synchronized Object tryReceive() {
        return queue.poll();
    }
}

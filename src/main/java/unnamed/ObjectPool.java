/*
 * Holds recycled PooledItem objects in a deque. recycle clears each item's key and value before
 * queueing it.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ObjectPool {
    public final ArrayDeque pool;

    /**
     * Type 1 uses the deque's default capacity, and any other type asks for capacity 0; both grow
     * as needed.
     */
    public ObjectPool (byte type) {
        switch (type) {
            case 1: {
                this.pool = new ArrayDeque();
                return;
            }
            default: {
                this.pool = new ArrayDeque(0);
            }
        }
    }

    public synchronized void recycle(PooledItem item) {
        item.key = null;
        item.value = null;
        this.pool.offer(item);
    }
}

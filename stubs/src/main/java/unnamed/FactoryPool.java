// Stand-in for Glide's synchronized factory pool.
package unnamed;

import java.util.ArrayDeque;

public final class FactoryPool {
    public final int maxSize;
    public final PoolFactory factory;
    public final ArrayDeque<Object> pool = new ArrayDeque<>();

    public FactoryPool(int maxSize, PoolFactory factory) {
        this.maxSize = maxSize;
        this.factory = factory;
    }

    /** A new, empty pool with the same size and factory. */
    public FactoryPool(FactoryPool other) {
        this(other.maxSize, other.factory);
    }

    public synchronized Object acquire() {
        Object item = pool.poll();
        return item != null ? item : factory.create();
    }

    public synchronized void release(Object item) {
        if (pool.size() < maxSize) {
            pool.push(item);
        }
    }
}

/*
 * Wraps a value in an instance taken from a shared ArrayDeque when one is available, or in a new
 * one otherwise. Only the poll is synchronized on the pool. Equality and hash follow the wrapped
 * value, so a null value throws NullPointerException.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PooledValue {

public static final ArrayDeque POOL = new ArrayDeque(0);

public Object value;

    public static PooledValue obtain(Object value) {
        PooledValue instance;
        ArrayDeque arrayDeque = POOL;
        synchronized (arrayDeque) {
            instance = (PooledValue) arrayDeque.poll();
        }
        if (instance != null) {
            instance.value = value;
        } else {
            instance = new PooledValue();
            instance.value = value;
        }
        return instance;
    }

@Override
    public final boolean equals(Object other) {
        if (other instanceof PooledValue pv) {
            return this.value.equals(pv.value);
        }
        return false;
    }

@Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}

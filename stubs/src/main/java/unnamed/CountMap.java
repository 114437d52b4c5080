// Stand-in for Compose's object-to-int map.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class CountMap {
    public Object[] keys = new Object[0];
    public int[] values = new int[0];
    public int size;

    public void clear() {
        Arrays.fill(keys, null);
        size = 0;
    }

    /** Index of key, or -1 when absent. */
    public int indexOf(Object key) {
        // A linear scan over the first size keys, where Compose's map hashes its keys.
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public void set(int value, Object key) {
        int index = indexOf(key);
        if (index < 0) {
            if (size == keys.length) {
                int capacity = Math.max(4, size * 2);
                keys = Arrays.copyOf(keys, capacity);
                values = Arrays.copyOf(values, capacity);
            }
            index = size++;
            keys[index] = key;
        }
        values[index] = value;
    }
}

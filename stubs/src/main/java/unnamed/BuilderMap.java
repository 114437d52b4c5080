// Stand-in for Kotlin's MapBuilder (the map behind buildMap): keys and values kept in insertion order; the
// EMPTY instance is read-only and refuses every change.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class BuilderMap {
    public static final BuilderMap EMPTY = new BuilderMap(true);

    public Object[] keys = new Object[8];
    public Object[] values = new Object[8];
    public int length;
    private final boolean readOnly;

    public BuilderMap() {
        this(false);
    }

    private BuilderMap(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Scans the keys one by one with equals, unlike Kotlin's MapBuilder, which finds a key through
     * a hash table.
     */
    public int indexOf(Object key) {
        for (int i = 0; i < length; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public int findValueIndex(Object value) {
        for (int i = 0; i < length; i++) {
            if (Objects.equals(values[i], value)) {
                return i;
            }
        }
        return -1;
    }

    /** The new key's index, or -(index + 1) when the key is already there. */
    public int addKey(Object key) {
        checkMutable();
        int index = indexOf(key);
        if (index >= 0) {
            return -(index + 1);
        }
        if (length == keys.length) {
            keys = Arrays.copyOf(keys, length * 2);
            values = Arrays.copyOf(values, length * 2);
        }
        keys[length] = key;
        values[length] = null;
        return length++;
    }

    public Object put(Object key, Object value) {
        int index = addKey(key);
        if (index < 0) {
            index = -index - 1;
        }
        Object old = values[index];
        values[index] = value;
        return old;
    }

    /**
     * Moves every later entry down one slot, so their indices change. Kotlin's MapBuilder instead
     * leaves a hole at the removed index and keeps the other entries where they are.
     */
    public void removeEntryAt(int index) {
        checkMutable();
        System.arraycopy(keys, index + 1, keys, index, length - index - 1);
        System.arraycopy(values, index + 1, values, index, length - index - 1);
        length--;
        keys[length] = null;
        values[length] = null;
    }

    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    public boolean containsValue(Object value) {
        return findValueIndex(value) >= 0;
    }

    public boolean isEmpty() {
        return length == 0;
    }

    public void clear() {
        checkMutable();
        Arrays.fill(keys, 0, length, null);
        Arrays.fill(values, 0, length, null);
        length = 0;
    }
}

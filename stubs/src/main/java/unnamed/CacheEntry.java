// Stand-in for Glide's LRU cache entry.
package unnamed;

public final class CacheEntry {
    public final int size;
    public final Object value;

    public CacheEntry(int size, Object value) {
        this.size = size;
        this.value = value;
    }
}

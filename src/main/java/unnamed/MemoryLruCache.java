/*
 * A size-bounded in-memory cache that evicts the least recently used entries. Values are stored in
 * CacheEntry wrappers that remember their sizeOf result, and size tracks the sum of those sizes.
 * get, put and trimToSize are synchronized on the cache.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class MemoryLruCache
{
    public final LinkedHashMap map;
    public final long maxSize;
    public long size;
    
    public MemoryLruCache(final long maxSize) {
        // Access order, so iteration starts at the least recently used entry.
        this.map = new LinkedHashMap(100, 0.75f, true);
        this.maxSize = maxSize;
    }
    
    /**
     * The default size of 1 makes maxSize a count of entries.
     */
    public int sizeOf(final Object o) {
        return 1;
    }
    
    // Called when an entry is evicted or replaced; does nothing by default.
    public void entryRemoved(final Object key, final Object value) {
    }
    
    public final synchronized void trimToSize(final long n) {
        // Evicts from the head of the access-ordered map, which is the least recently used entry,
        // until size is at most n.
        while (this.size > n) {
            final Iterator iterator = this.map.entrySet().iterator();
            final Map.Entry entry = (Map.Entry)iterator.next();
            final CacheEntry cacheEntry = (CacheEntry)entry.getValue();
            this.size -= cacheEntry.size;
            final Object key = entry.getKey();
            iterator.remove();
            this.entryRemoved(key, cacheEntry.value);
        }
    }
    
    public final synchronized Object get(final Object o) {
        // Because the map is in access order, a lookup also marks the entry as most recently used.
        final CacheEntry cacheEntry = (CacheEntry)this.map.get(o);
        if (cacheEntry == null) {
            return null;
        }
        return cacheEntry.value;
    }
    
    public final synchronized Object put(final Object o, final Object o2) {
        final int sizeOf = this.sizeOf(o2);
        final long maxSize = sizeOf;
        final long maxSize2 = this.maxSize;
        // Values at least as large as the whole cache are not stored; for example, with the
        // default sizeOf and a maxSize of 1, every put ends here.
        if (maxSize >= maxSize2) {
            this.entryRemoved(o, o2);
            return null;
        }
        if (o2 != null) {
            this.size += maxSize;
        }
        final Object put = this.map.put(o, (o2 == null) ? null : new CacheEntry(sizeOf, o2));
        if (put != null) {
            this.size -= ((CacheEntry)put).size;
            // Replacing a value with an equal one does not report a removal.
            if (!((CacheEntry)put).value.equals(o2)) {
                this.entryRemoved(o, ((CacheEntry)put).value);
            }
        }
        this.trimToSize(this.maxSize);
        if (put == null) {
            return null;
        }
        return ((CacheEntry)put).value;
    }
}

// Stand-in for a renamed Kotlin stdlib/kotlinx internal (a cache provider).
package unnamed;

/** Hands out a cache for a capacity. */
public interface CacheProvider {
    Cache getOrCreateCache(int capacity);
}

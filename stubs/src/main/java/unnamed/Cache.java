// Stand-in for a renamed Kotlin stdlib/kotlinx internal (a cache).
package unnamed;

/** A cache handed out by a CacheProvider. */
public interface Cache {
}

// Stand-in for a renamed Glide internal (DiskCache.clear / DataFetcher.cleanup).
package unnamed;

/** Releases what a cache or fetcher holds. */
public interface CacheHandler {
    void cleanup();
}

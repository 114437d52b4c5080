// Stand-in for a renamed Glide internal (DiskCache).
package unnamed;

import java.io.File;

/** A disk cache: the file for a key, and writing an entry. */
public interface DiskCacheAccess {
    File getCacheFile(CacheKey key);

    void loadData(CacheKey key, LoaderContext context);
}

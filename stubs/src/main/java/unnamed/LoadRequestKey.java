// Stand-in for a renamed Glide internal (ModelLoader.LoadData).
package unnamed;

import com.bumptech.glide.load.Key;

/** The cache key of one load and the fetcher that reads its data. */
public final class LoadRequestKey {
    public final Key sourceKey;
    public final Object fetcher;

    public LoadRequestKey(Key sourceKey, Object fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}

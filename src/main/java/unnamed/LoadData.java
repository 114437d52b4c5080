package unnamed;

import java.util.Collections;
import java.util.List;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.Preconditions;

/** Glide's ModelLoader.LoadData: the key of a model's source and the fetcher that loads it. */
public final class LoadData {
    public final Key sourceKey;
    public final DataFetcher fetcher;

    public LoadData(Key key, DataFetcher fetcher) {
        // key and fetcher must be non-null. The empty list is checked but never stored.
        List list = Collections.EMPTY_LIST;
        Preconditions.checkNotNull(key, "Argument must not be null");
        this.sourceKey = key;
        Preconditions.checkNotNull(list, "Argument must not be null");
        Preconditions.checkNotNull(fetcher, "Argument must not be null");
        this.fetcher = fetcher;
    }
}

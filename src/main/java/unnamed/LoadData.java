package unnamed;

import java.util.Collections;
import java.util.List;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.Preconditions;

public final class js1 {
    public final Key a;
    public final DataFetcher b;

    public js1(Key key, DataFetcher options) {
        // key and options must be non-null. The empty list is checked but never stored.
        List list = Collections.EMPTY_LIST;
        Preconditions.checkNotNull(key, "Argument must not be null");
        this.a = key;
        Preconditions.checkNotNull(list, "Argument must not be null");
        Preconditions.checkNotNull(options, "Argument must not be null");
        this.b = options;
    }
}

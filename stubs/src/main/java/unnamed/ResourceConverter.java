// Stand-in for a renamed Glide internal (ResourceTranscoder).
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/** Turns one resource into another. */
public interface ResourceConverter {
    Resource transform(Resource resource, Options options);
}

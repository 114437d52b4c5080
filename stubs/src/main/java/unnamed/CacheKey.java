// Stand-in for Glide's cache key.
package unnamed;

import java.security.MessageDigest;

public interface CacheKey {
    void updateDigest(MessageDigest messageDigest);
}

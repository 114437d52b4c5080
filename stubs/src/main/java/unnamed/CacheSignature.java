// Stand-in for a renamed Glide internal (a cache signature).
package unnamed;

/** Marks a cache signature. */
public interface CacheSignature {
}

// Stand-in for a renamed Glide internal (MultiModelLoaderFactory).
package unnamed;

/** What a loader factory builds its loaders with. */
public interface LoaderContext {
}

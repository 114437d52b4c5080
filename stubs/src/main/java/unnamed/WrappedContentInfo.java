// Stand-in for a renamed AndroidX core internal (ContentInfoCompat).
package unnamed;

/** A built content payload. */
public final class WrappedContentInfo {
    public final ContentInfoSource compat;

    public WrappedContentInfo(ContentInfoSource compat) {
        this.compat = compat;
    }
}

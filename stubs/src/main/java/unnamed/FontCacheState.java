// Stand-in for Compose text's AndroidParagraphIntrinsics font state: its font resolver and the chain of
// pending font results it resolved.
package unnamed;

public final class FontCacheState {
    public final Object resolver;
    public ResolvedFontEntry resolvedChain;

    public FontCacheState(Object resolver) {
        this.resolver = resolver;
    }
}

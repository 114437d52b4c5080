// Stand-in for Compose text's TypefaceDirtyTracker: a pending font result with the typeface it gave when
// first read, linked before the entries resolved earlier.
package unnamed;

public final class ResolvedFontEntry {
    public final FontResolveResult result;
    public final ResolvedFontEntry next;
    public final Object resolvedValue;

    public ResolvedFontEntry(FontResolveResult result, ResolvedFontEntry next) {
        this.result = result;
        this.next = next;
        this.resolvedValue = result.value;
    }
}

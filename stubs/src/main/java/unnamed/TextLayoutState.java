// Stand-in for Compose text's paragraph intrinsics as the span styler reads them: the font state.
package unnamed;

public final class TextLayoutState {
    public final Object fontCache;

    public TextLayoutState(Object fontCache) {
        this.fontCache = fontCache;
    }
}

// Stand-in for Compose text's TypefaceResult: the typeface a font family resolved to (value); Immutable once
// loaded, otherwise still loading.
package unnamed;

public class FontResolveResult {
    public final Object value;

    public FontResolveResult(Object value) {
        this.value = value;
    }

    /** A result that no longer changes. */
    public static final class Immutable extends FontResolveResult {
        public Immutable(Object value) {
            super(value);
        }
    }
}

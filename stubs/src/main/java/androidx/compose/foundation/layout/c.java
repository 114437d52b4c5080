// Stand-in for Compose foundation's size modifiers (renamed file class).
package androidx.compose.foundation.layout;

public final class c {
    /** Modifier.fillMaxWidth(). */
    public static final FillElement a = new FillElement(true, false);

    private c() {
    }

    /** Modifier.defaultMinSize(minWidth, minHeight), in dp. */
    public static unnamed.Scope a(unnamed.Scope modifier, float minWidth, float minHeight) {
        return new SizeElement(modifier, minWidth, minHeight);
    }
}

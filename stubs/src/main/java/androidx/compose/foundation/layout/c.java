// Stand-in for Compose foundation's size modifiers (renamed file class).
package androidx.compose.foundation.layout;

public final class c {
    /** Modifier.fillMaxWidth(). */
    public static final FillElement a = new FillElement(true, false);

    private c() {
    }
}

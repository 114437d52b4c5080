// Stand-in for Compose foundation's padding modifier functions (renamed file class).
package androidx.compose.foundation.layout;

public final class b {
    private b() {
    }

    /** Modifier.padding(paddingValues): the insets' sides as padding (none for other values). */
    public static PaddingElement a(unnamed.ContentPadding values) {
        if (values instanceof unnamed.ContentInsets) {
            unnamed.ContentInsets insets = (unnamed.ContentInsets) values;
            return new PaddingElement(null, insets.start, insets.top, insets.end, insets.bottom);
        }
        return new PaddingElement(null, 0f, 0f, 0f, 0f);
    }

    /** Modifier.padding(start, top, end, bottom); the bits of mask mark the sides left at their default 0. */
    public static PaddingElement h(Object modifier, float start, float top, float end, float bottom, int mask) {
        return new PaddingElement(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }
}

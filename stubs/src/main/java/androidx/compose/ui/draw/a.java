// Stand-in for Compose UI's draw modifier functions (renamed file class).
package androidx.compose.ui.draw;

import unnamed.ResultFunction;
import unnamed.Scope;

public final class a {
    private a() {
    }

    /** Modifier.drawWithContent(onDraw): onDraw draws, in place of the content, after the modifier it wraps. */
    public static Scope c(Scope modifier, ResultFunction onDraw) {
        return new DrawWithContentElement(modifier, onDraw);
    }

    /** The modifier drawWithContent makes. */
    public static final class DrawWithContentElement extends Scope {
        public final Scope inner;
        public final ResultFunction onDraw;

        public DrawWithContentElement(Scope inner, ResultFunction onDraw) {
            super((byte) 0);
            this.inner = inner;
            this.onDraw = onDraw;
        }
    }
}

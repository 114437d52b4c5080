// Stand-in for Compose foundation's PaddingElement: padding (in dp) after the modifier it wraps.
package androidx.compose.foundation.layout;

public final class PaddingElement extends unnamed.Scope {
    public final Object inner;
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingElement(Object inner, float start, float top, float end, float bottom) {
        super((byte) 0);
        this.inner = inner;
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}

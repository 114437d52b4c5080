// Stand-in for Compose foundation's SizeElement: a minimum size (in dp) after the modifier it wraps.
package androidx.compose.foundation.layout;

import unnamed.Scope;

public final class SizeElement extends Scope {
    public final Scope inner;
    public final float minWidth;
    public final float minHeight;

    public SizeElement(Scope inner, float minWidth, float minHeight) {
        super((byte) 0);
        this.inner = inner;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }
}

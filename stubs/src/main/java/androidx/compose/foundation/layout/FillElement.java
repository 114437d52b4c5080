// Stand-in for Compose foundation's FillElement: the modifier that fills the width and/or height given.
package androidx.compose.foundation.layout;

public final class FillElement {
    public final boolean fillWidth;
    public final boolean fillHeight;

    public FillElement(boolean fillWidth, boolean fillHeight) {
        this.fillWidth = fillWidth;
        this.fillHeight = fillHeight;
    }
}

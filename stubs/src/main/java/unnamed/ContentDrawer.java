// Stand-in for a renamed Compose UI internal (ContentDrawScope).
package unnamed;

/** A draw scope that can draw the content it wraps. */
public abstract class ContentDrawer {
    public final Canvas2 canvas;
    public final float density;

    public ContentDrawer(Canvas2 canvas, float density) {
        this.canvas = canvas;
        this.density = density;
    }

    public float toPx(float dp) {
        return dp * density;
    }

    public int getLayoutDirection() {
        return 0;
    }

    public abstract void drawContent();
}

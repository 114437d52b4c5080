// Stand-in for a renamed Compose UI internal (the scope of a cached draw modifier).
package unnamed;

public abstract class DrawCacheScope implements Density {
    public final Params drawParams;

    protected DrawCacheScope(Params drawParams) {
        this.drawParams = drawParams;
    }

    /** Keeps the draw callback for the content and returns the cached result. */
    public abstract Object onDrawWithContent(DrawLambda drawLambda);

    /** The size being drawn (packed floats) and its layout direction. */
    public static final class Params {
        public final long size;
        public final LayoutDirection layoutDirection;

        public Params(long size, LayoutDirection layoutDirection) {
            this.size = size;
            this.layoutDirection = layoutDirection;
        }

        public long getSize() {
            return size;
        }

        public LayoutDirection getLayoutDirection() {
            return layoutDirection;
        }
    }
}

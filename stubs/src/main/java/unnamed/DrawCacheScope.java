// Stand-in for a renamed Compose UI internal (the scope of a cached draw modifier).
package unnamed;

public abstract class DrawCacheScope implements Density {
    public Params drawParams;
    /** The draw result kept by onDrawWithContent; null until the cache is built. */
    public MultiRoleWrapper drawResult;

    protected DrawCacheScope(Params drawParams) {
        this.drawParams = drawParams;
    }

    /** Keeps the draw callback for the content and returns the cached result. */
    public abstract Object onDrawWithContent(DrawLambda drawLambda);

    /** What the cache is built for: the size being drawn (packed floats), its layout direction and density. */
    public interface Params {
        long getSize();

        LayoutDirection getLayoutDirection();

        Density getDensity();
    }
}

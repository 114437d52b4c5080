// Stand-in for the renamed Compose point of two floats (Offset.Unspecified when both are NaN).
package unnamed;

public final class NanPoint {
    public final float x;
    public final float y;

    public NanPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

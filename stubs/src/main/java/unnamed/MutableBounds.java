// Stand-in for Compose UI's MutableRect.
package unnamed;

/**
 * Only the four edges; no MutableRect methods.
 */
public final class MutableBounds {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public MutableBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

// Stand-in for the renamed Compose UI Placeable: a measured child with its size and placed position.
package unnamed;

public class Placeable {
    public int width;
    public int height;
    public int x;
    public int y;
    /** What the measured child's modifiers left for its parent's layout (or null). */
    public Object parentData;

    public Placeable(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public Object getParentData() {
        return parentData;
    }

    /** The offset placing at a position adds (where the placeable really sits), packed as x << 32 | y. */
    public long apparentToRealOffset;
    public float zIndex;
    public kotlin.jvm.functions.Function1 layerBlock;
    public GraphicsLayer layer;
    public boolean isPlacedUnderMotionFrameOfReference;

    /** Places at position (x << 32 | y) with zIndex; layerBlock, when given, sets up the layer it draws in. */
    public void placeAt(long position, float zIndex, kotlin.jvm.functions.Function1 layerBlock) {
        this.x = (int) (position >> 32);
        this.y = (int) position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
        this.layer = null;
    }

    /** Places at position (x << 32 | y) with zIndex, drawn in layer. */
    public void placeWithLayer(long position, float zIndex, GraphicsLayer layer) {
        placeAt(position, zIndex, null);
        this.layer = layer;
    }
}

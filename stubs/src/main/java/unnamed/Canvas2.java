// Stand-in for a renamed Compose UI internal (a draw scope's draw context).
package unnamed;

/** The packed size (width high 32 bits, height low) and the layer drawn into. */
public final class Canvas2 {
    public final DrawLayer layer;
    public long size;

    /** An empty draw context with no layer and a zero size, as a scheduled draw's buffer. */
    public Canvas2() {
        this(null, 0L);
    }

    public Canvas2(DrawLayer layer, long size) {

        this.layer = layer;
        this.size = size;
    }

    public long getSize() {
        return size;
    }
}

// Stand-in for Compose foundation's CrossAxisAlignment of a row: where a child goes across the row.
package unnamed;

public final class CrossAxisAlignment {
    public final VerticalAlignment vertical;

    public CrossAxisAlignment(VerticalAlignment vertical) {
        this.vertical = vertical;
    }

    /** The child's offset when size is the room left beside it. */
    public int align(int size, LayoutDirection layoutDirection) {
        return vertical.align(0, size);
    }
}

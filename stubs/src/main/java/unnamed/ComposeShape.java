// Stand-in for a renamed Compose UI internal (a shape that gives its outline for a size).
package unnamed;

public interface ComposeShape {
    /** size packs the width's float bits in the high and the height's in the low 32 bits. */
    ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Density density);
}

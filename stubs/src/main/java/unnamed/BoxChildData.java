// Stand-in for Compose foundation's BoxChildData: a Box child's own alignment (or null) and whether it takes
// the box's size.
package unnamed;

public final class BoxChildData {
    public final AlignmentRule alignment;
    public final boolean matchParentSize;

    public BoxChildData(AlignmentRule alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }
}

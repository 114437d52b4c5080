// Stand-in for Compose foundation's RowColumnParentData: a row child's own cross-axis alignment (or null).
package unnamed;

public final class ChildLayoutData {
    public final CrossAxisAlignment crossAxisAlignment;

    public ChildLayoutData(CrossAxisAlignment crossAxisAlignment) {
        this.crossAxisAlignment = crossAxisAlignment;
    }
}

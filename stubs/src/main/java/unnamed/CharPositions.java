// Stand-in for the Compose horizontal position cache of a text layout.
package unnamed;

public final class CharPositions {
    public final LineLayout lineLayout;

    public CharPositions(LineLayout lineLayout) {
        this.lineLayout = lineLayout;
    }

    /** The x of the offset: the primary horizontal when primary is set, else the secondary. */
    public float getHorizontal(int offset, boolean upstream, boolean cache, boolean primary) {
        return primary ? lineLayout.layout.getPrimaryHorizontal(offset) : lineLayout.layout.getSecondaryHorizontal(offset);
    }
}

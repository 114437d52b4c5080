// Stand-in for the Compose Android paragraph: its laid-out lines and its height.
package unnamed;

public final class TextMetrics {
    public final LineLayout lineLayout;

    public TextMetrics(LineLayout lineLayout) {
        this.lineLayout = lineLayout;
    }

    public float getHeight() {
        return lineLayout.layout.getHeight();
    }
}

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
}

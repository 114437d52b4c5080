// Stand-in for a renamed Compose UI internal (a draw scope).
package unnamed;

public interface DrawTarget {
    void drawOutline(ShapeOutline outline, long color);
}

// Stand-in for a renamed Compose runtime/UI internal (Canvas).
package unnamed;

/** The canvas of a draw scope. */
public interface DrawCanvas {
    void translate(float dx, float dy);

    void scale(float sx, float sy);
}

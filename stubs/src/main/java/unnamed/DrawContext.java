// Stand-in for a renamed Compose runtime/UI internal (DrawContext).
package unnamed;

/** The canvas and the packed size (width in the high 32 bits, height in the low) of a draw scope. */
public interface DrawContext {
    DrawCanvas getCanvas();

    long getSize();

    void setSize(long size);
}

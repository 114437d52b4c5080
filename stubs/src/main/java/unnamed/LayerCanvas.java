// Stand-in for a renamed Compose UI internal (the Canvas of a draw scope's layer).
package unnamed;

public interface LayerCanvas {
    void beginLayer();

    void endLayer();

    void drawRect(float left, float top, float right, float bottom, int clipOp);
}

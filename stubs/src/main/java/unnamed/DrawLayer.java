// Stand-in for a renamed Compose UI internal (CanvasDrawScope's DrawContext: canvas and save state).
package unnamed;

/** A draw scope's layer: its canvas, a save-state counter and the wrapper of its transform. */
public final class DrawLayer {
    public final LayerCanvas canvas;
    public final Object wrapper;
    public long state;

    public DrawLayer(LayerCanvas canvas) {
        this.canvas = canvas;
        this.wrapper = new LayerWrapper(this);
    }

    public LayerCanvas getCanvas() {
        return canvas;
    }

    public long saveState() {
        return state++;
    }

    public void restoreState(long saved) {
        state = saved;
    }
}

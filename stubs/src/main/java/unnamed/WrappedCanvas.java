// Stand-in for Compose UI's AndroidCanvas: a DrawingCanvas over a platform Canvas.
package unnamed;

import android.graphics.Canvas;

public class WrappedCanvas {
    public Canvas nativeCanvas = CanvasDefaults.defaultCanvas;
}

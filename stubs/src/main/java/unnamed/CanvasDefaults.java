// Stand-in for Compose UI's AndroidCanvas_androidKt (the shared placeholder platform Canvas).
package unnamed;

import android.graphics.Canvas;

public final class CanvasDefaults {
    public static final Canvas defaultCanvas = new Canvas();
}

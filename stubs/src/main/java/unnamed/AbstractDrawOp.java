// Stand-in for Material's ShapePath.ShadowCompatOperation (draws one piece of a compat shadow).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class AbstractDrawOp {
    public final Matrix matrix = new Matrix();

    public abstract void draw(Matrix transform, GradientState state, int shadowElevation, Canvas canvas);
}

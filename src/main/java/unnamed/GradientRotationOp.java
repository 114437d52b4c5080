/*
 * Draws a gradient band along the line from a pivot to an end point. A rectangle as long as that
 * distance is built on the x axis, then rotated about the pivot to point toward the end point. The
 * band is offset pixels thick, and the gradient runs across its thickness using the state's outer,
 * middle and inner colours.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientRotationOp extends AbstractDrawOp {
    public final PathLineOp endPoint;
    public final float pivotX;
    public final float pivotY;

    public GradientRotationOp(PathLineOp endPoint, float pivotX, float pivotY) {
        this.endPoint = endPoint;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    public final float computeAngle() {
        PathLineOp endPoint = this.endPoint;
        // atan of dy/dx gives an angle between -90 and 90 degrees. For example, pivot (0,0) and
        // end (10,10) give 45, and a dx of 0 gives an infinite ratio and ±90.
        float angleRad = (float)Math.atan((endPoint.y - this.pivotY) / (endPoint.x - this.pivotX));
        return (float)Math.toDegrees(angleRad);
    }

    @Override
    public final void draw(Matrix m, GradientState state, int offset, Canvas canvas) {
        // hypot gives the distance from pivot to end point. An end point 3 across and 4 down gives
        // a 5-pixel-long rectangle.
        float end = (float)Math.hypot(this.endPoint.y - this.pivotY, this.endPoint.x - this.pivotX);
        RectF lineBounds = new RectF(0.0F, 0.0F, end, 0.0F);
        Matrix transform = this.matrix;
        // The op's own matrix is reused on each call. It is reset to the incoming matrix, then
        // translated to the pivot and rotated, so a rectangle drawn along the x axis lands on the
        // pivot-to-end line.
        transform.set(m);
        transform.preTranslate(this.pivotX, this.pivotY);
        transform.preRotate(this.computeAngle());
        state.getClass();
        // With offset 8 the rectangle changes from (0,0,len,0) to (0,-8,len,0), a band of
        // thickness offset on the negative-y side of the line.
        lineBounds.bottom += (float)offset;
        lineBounds.offset(0.0F, (float)(-offset));
        // COLORS and POSITIONS are static arrays shared across draws, so their contents are
        // overwritten on every call.
        int[] colors = GradientState.COLORS;
        colors[0] = state.outerColor;
        colors[1] = state.middleColor;
        colors[2] = state.innerColor;
        Paint paint = state.paint;
        float left = lineBounds.left;
        float top = lineBounds.top;
        float bottom = lineBounds.bottom;
        float[] positions = GradientState.POSITIONS;
        Shader.TileMode tile = Shader.TileMode.CLAMP;
        // In local coordinates the gradient runs vertically across the band, and CLAMP repeats the
        // end colours beyond it.
        paint.setShader(new LinearGradient(left, top, left, bottom, colors, positions, tile));
        // save and restore keep the rotation from affecting later drawing on the canvas.
        canvas.save();
        canvas.concat(transform);
        canvas.drawRect(lineBounds, paint);
        canvas.restore();
    }
}

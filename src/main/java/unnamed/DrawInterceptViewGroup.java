/*
 * A ViewGroup that takes no space and suppresses layout: it measures to zero by zero, lays out
 * nothing, ignores layout requests and reports no children. drawChildInto lets callers draw a
 * given child through the platform canvas wrapped in a DrawingCanvas.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class DrawInterceptViewGroup extends ViewGroup {

    public DrawInterceptViewGroup(Context context) {
        super(context);
    }

    public final void drawChildInto(DrawingCanvas drawingCanvas, View view, long timestamp) {
        Canvas platformCanvas = CanvasDefaults.defaultCanvas;
        // drawingCanvas must be a WrappedCanvas; ViewGroup.drawChild receives its nativeCanvas.
        super.drawChild(((WrappedCanvas) drawingCanvas).nativeCanvas, view, timestamp);
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        // Returning null stops invalidation from propagating any further up the parent chain from
        // here.
        return null;
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }
}

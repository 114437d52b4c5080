/*
 * Maps points from a view's local coordinates into its window's coordinates, in place.
 * transformMatrixToGlobal yields the view-to-screen matrix, and the topmost view's
 * window-minus-screen offset is added, e.g. a root at screen (0, 63) and window (0, 0) shifts
 * points by (0, -63).
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewToWindowMatrix implements MatrixMapper {
    /**
     * The matrix and location buffer are reused on every call, so one instance must not map on two
     * threads at once.
     */
    public final Matrix matrix;

    public final int[] location;

    @Override
    public void mapToWindow(View view, float[] coords) {
        Matrix matrix2 = this.matrix;
        matrix2.reset();
        view.transformMatrixToGlobal(matrix2);
        View ancestor = view;

        // Climbs parents while they are Views, stopping at the topmost View.
        for (ViewParent parent2 = ancestor.getParent(); parent2 instanceof View; parent2 = ancestor.getParent()) {
            ancestor = (View) parent2;
        }

        int[] tempLocation = this.location;
        ancestor.getLocationOnScreen(tempLocation);
        int ancestorX = tempLocation[0];
        int ancestorY = tempLocation[1];
        ancestor.getLocationInWindow(tempLocation);
        int localX = tempLocation[0];
        int localY = tempLocation[1];
        matrix2.postTranslate((float) (localX - ancestorX), (float) (localY - ancestorY));
        Animations.applyToPoints(matrix2, coords);
    }

    public ViewToWindowMatrix() {
        this.matrix = new Matrix();
        this.location = new int[2];
    }
}

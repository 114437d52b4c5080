/*
 * Binds the select-color dialog layout. inflate builds the view tree with no parent, looks up the
 * color grid, and wraps the root and the grid so callers can reach them as fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.fossify.calendar.R;

public final class DialogSelectColorBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView colorGrid;

    public DialogSelectColorBinding(ConstraintLayout rootView, RecyclerView colorGrid) {
        this.rootView = rootView;
        this.colorGrid = colorGrid;
    }

    public static DialogSelectColorBinding inflate(LayoutInflater inflater) {
        // The view is inflated without attaching it, so the caller decides where the root goes.
        View view = inflater.inflate(R.layout.dialog_select_color, null, false);
        RecyclerView colorGrid = (RecyclerView) ViewFinder.findView(view, R.id.color_grid);
        // If the layout lacks the grid, the failure helper is called with the resource name of the
        // missing ID. The null return is reached only if that helper returns.
        if (colorGrid != null) {
            return new DialogSelectColorBinding((ConstraintLayout) view, colorGrid);
        } else {
            CoroutineSuspendUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.color_grid)));
            return null;
        }
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

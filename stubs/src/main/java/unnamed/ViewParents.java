// Stand-in for AndroidX core's view-tree parent lookup (ViewKt.getParentOrViewTreeDisjointParent).
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewParents {
    private ViewParents() {
    }

    /** The view's parent in the view tree. */
    public static ViewParent getParentOrDisjointParent(View view) {
        return view.getParent();
    }
}

// Stand-in accessor for Material's SwipeDismissBehavior: reads its package-private drag helper,
// which no public member exposes (the settle runnable of DispatchRunnable2 needs it).
package com.google.android.material.behavior;

import androidx.customview.widget.ViewDragHelper;

public final class SwipeDismissAccess {
    private SwipeDismissAccess() {
    }

    public static ViewDragHelper getViewDragHelper(SwipeDismissBehavior behavior) {
        return behavior.viewDragHelper;
    }
}

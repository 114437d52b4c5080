// Stand-in for AndroidX transition's ViewGroupUtils.suppressLayout.
package unnamed;

import android.view.ViewGroup;

public final class LayoutSuppression {
    public static void suppressLayout(ViewGroup group, boolean suppress) {
        // Calls the API 29 method directly; AndroidX falls back below that.
        group.suppressLayout(suppress);
    }
}

// Stand-in for a renamed AndroidX core internal (the view-tree parent walk).
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewHelper {
    private ViewHelper() {
    }

    public static ViewParent getParent(View view) {
        return view.getParent();
    }
}

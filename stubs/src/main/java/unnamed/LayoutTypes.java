// Stand-in for ConstraintSet's VISIBILITY_FLAGS table (attribute value -> View visibility).
package unnamed;

import android.view.View;

public final class LayoutTypes {
    public static final int[] VALUES = {View.VISIBLE, View.INVISIBLE, View.GONE};
}

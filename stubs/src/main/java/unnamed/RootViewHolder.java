// Stand-in for a renamed view binding interface.
package unnamed;

import android.view.View;

/** Holds a root view. */
public interface RootViewHolder {
    View getRoot();
}

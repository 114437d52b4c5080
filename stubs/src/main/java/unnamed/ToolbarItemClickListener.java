// Stand-in for a renamed AppCompat menu internal (Toolbar.OnMenuItemClickListener).
package unnamed;

import android.view.MenuItem;

/** Told of toolbar menu item clicks. */
public interface ToolbarItemClickListener {
    boolean onMenuItemClick(MenuItem item);
}

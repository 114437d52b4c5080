// Stand-in for a renamed AppCompat menu internal (MenuItemHoverListener).
package unnamed;

import android.view.MenuItem;

/** Told when the pointer enters or leaves a menu item. */
public interface MenuItemHoverCallback {
    void cancelPending(Decoration menu, MenuItem item);

    void schedulePending(Decoration menu, MenuEntry item);
}

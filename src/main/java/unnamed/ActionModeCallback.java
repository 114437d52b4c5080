/*
 * Receives menu item clicks within an action mode and its destruction.
 */
package unnamed;

import android.view.MenuItem;

public interface ActionModeCallback {
    boolean onActionItemClicked(Decoration actionMode, MenuItem item);

    void onDestroyActionMode(Decoration actionMode);
}

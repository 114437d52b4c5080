/*
 * Static helpers that forward to a Window.Callback, either starting an action mode of a given type
 * or handling a search request with its SearchEvent, and return the callback's result unchanged.
 */
package unnamed;

import android.view.ActionMode;
import android.view.SearchEvent;
import android.view.Window;

public abstract class WindowCallbackDispatch
{
    public static ActionMode dispatchWindowStartingActionMode(final Window.Callback callback, final ActionMode.Callback callback2, final int n) {
        return callback.onWindowStartingActionMode(callback2, n);
    }
    
    public static boolean dispatchSearchRequested(final Window.Callback callback, final SearchEvent searchEvent) {
        return callback.onSearchRequested(searchEvent);
    }
}

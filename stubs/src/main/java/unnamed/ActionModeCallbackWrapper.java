// Stand-in for AppCompat's SupportActionModeWrapper.CallbackWrapper: the framework callback, its
// context, wrapped menus, and one wrapper per support action mode.
package unnamed;

import android.content.Context;
import android.view.ActionMode;

import androidx.appcompat.view.SupportActionModeWrapper;
import androidx.collection.SimpleArrayMap;

public class ActionModeCallbackWrapper {
    public final Object callback;
    public final Object context;
    public final Object menuCache = new SimpleArrayMap();
    private final SimpleArrayMap<androidx.appcompat.view.ActionMode, SupportActionModeWrapper> modes = new SimpleArrayMap<>();

    public ActionModeCallbackWrapper(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** The framework action mode wrapping mode; one wrapper is kept per mode. */
    public SupportActionModeWrapper wrapMode(androidx.appcompat.view.ActionMode mode) {
        SupportActionModeWrapper wrapper = modes.get(mode);
        if (wrapper == null) {
            wrapper = new SupportActionModeWrapper((Context) context, mode);
            modes.put(mode, wrapper);
        }
        return wrapper;
    }
}

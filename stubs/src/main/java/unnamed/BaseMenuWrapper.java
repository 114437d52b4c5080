// Stand-in for AppCompat's BaseMenuWrapper (package-private there): wraps support menu items for platform callers.
package unnamed;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.core.internal.view.SupportMenuItem;

public class BaseMenuWrapper {
    public final Context context;

    public BaseMenuWrapper(Context context) {
        this.context = context;
    }

    /** Wraps a support menu item so that platform code can use it; other items pass through. */
    public MenuItem getMenuItemWrapper(MenuItem item) {
        if (item instanceof SupportMenuItem) {
            return new MenuItemWrapperICS(context, (SupportMenuItem) item);
        }
        return item;
    }
}

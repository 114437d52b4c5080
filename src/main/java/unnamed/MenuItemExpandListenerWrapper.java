/*
 * Adapts expand and collapse callbacks: each framework MenuItem is mapped through
 * wrapper.getMenuItemWrapper before reaching the delegate, whose boolean result is returned
 * unchanged.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemExpandListenerWrapper implements MenuItem.OnActionExpandListener {
    public final MenuItem.OnActionExpandListener delegate;
    public final BaseMenuWrapper wrapper;

    public MenuItemExpandListenerWrapper(BaseMenuWrapper wrapper, MenuItem.OnActionExpandListener delegate) {
        this.wrapper = wrapper;
        this.delegate = delegate;
    }

    @Override // android.view.MenuItem.OnActionExpandListener
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        // The delegate receives the mapped item, not the framework one, so both callbacks share
        // the wrapper's mapping.
        return this.delegate.onMenuItemActionCollapse(this.wrapper.getMenuItemWrapper(item));
    }

    @Override // android.view.MenuItem.OnActionExpandListener
    public final boolean onMenuItemActionExpand(MenuItem item) {
        return this.delegate.onMenuItemActionExpand(this.wrapper.getMenuItemWrapper(item));

    }
}

// Stand-in for a renamed AppCompat menu internal (MenuBuilder).
package unnamed;

/** A menu: its root menu and closing it. */
public class Decoration {
    public boolean open = true;
    /** Told when the menu's mode changes (MenuBuilder.Callback). */
    public MenuCallback callback;

    public Decoration getRootMenu() {
        return this;
    }

    /** MenuBuilder.performShortcut: this stand-in menu registers no shortcuts, so none is run. */
    public boolean performShortcut(int keyCode, android.view.KeyEvent event, int flags) {
        return false;
    }

    public void close(boolean allMenusAreClosing) {

        open = false;
    }

    /**
     * A chosen item closes the menu; one that opens a submenu leaves it open when flag 4 (keep
     * open on submenu opened) is set. A missing or disabled item does nothing.
     */
    public boolean invokeItem(android.view.MenuItem item, Object presenter, int flags) {
        if (item == null || !item.isEnabled()) {
            return false;
        }
        if (!item.hasSubMenu() || (flags & 4) == 0) {
            close(!item.hasSubMenu());
        }
        return true;
    }
}

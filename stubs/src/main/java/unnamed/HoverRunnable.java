// Stand-in for a renamed AppCompat menu internal (CascadingMenuPopup's hover runnable).
package unnamed;

/** Runs the delayed hover on a menu item: the next open menu is closed before the item is shown. */
public final class HoverRunnable implements Runnable {
    public final MultiRoleWrapper owner;
    public final MenuInfo nextInfo;
    public final MenuEntry item;
    public final Decoration menu;

    public HoverRunnable(MultiRoleWrapper owner, MenuInfo nextInfo, MenuEntry item, Decoration menu) {
        this.owner = owner;
        this.nextInfo = nextInfo;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (nextInfo != null) {
            nextInfo.menu.close(false);
        }
    }
}

// Stand-in for a renamed AppCompat menu internal (ActionMenuView.OnMenuItemClickListener).
package unnamed;

/** Told of menu item clicks. */
public interface MenuItemClickCallback {
}

// Stand-in for a renamed AppCompat menu internal (MenuItemImpl).
package unnamed;

/** One item of a menu. */
public class MenuEntry {
}

// Stand-in for AppCompat's MenuItemHoverListener as the popup menu's list view calls it.
package unnamed;

public interface ItemHoverListener {
    void onItemHoverEnter(Decoration menu, MenuEntry item);

    void onItemHoverExit(Decoration menu, MenuEntry item);
}

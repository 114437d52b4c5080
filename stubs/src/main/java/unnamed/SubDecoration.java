// Stand-in for a renamed AppCompat menu internal (SubMenuBuilder).
package unnamed;

/** A submenu: its item and the menu it belongs to. */
public class SubDecoration extends Decoration {
    public final Decoration parent;
    public final MenuEntry item;

    public SubDecoration(Decoration parent, MenuEntry item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public Decoration getRootMenu() {
        return parent.getRootMenu();
    }
}

// Stand-in for a renamed AppCompat menu internal (CascadingMenuPopup.CascadingMenuInfo).
package unnamed;

/** One open menu of a cascade. */
public class MenuInfo {
    public final Decoration menu;

    public MenuInfo(Decoration menu) {
        this.menu = menu;
    }
}

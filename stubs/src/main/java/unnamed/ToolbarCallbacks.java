// Stand-in for a renamed AppCompat menu internal (Toolbar's package-private menu members, which the real toolbar does not expose).
package unnamed;

/** A toolbar's menu providers and its menu item click listener. */
public class ToolbarCallbacks {
    public final MenuHostHelper menuHostHelper = new MenuHostHelper();
    public ToolbarItemClickListener onMenuItemClickListener;
}

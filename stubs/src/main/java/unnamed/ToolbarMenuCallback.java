// Stand-in for a renamed AppCompat menu internal (Toolbar's menu callbacks).
package unnamed;

/** A toolbar's menu callback. */
public class ToolbarMenuCallback implements MenuItemClickCallback {
    public final ToolbarCallbacks toolbar;

    public ToolbarMenuCallback(ToolbarCallbacks toolbar) {
        this.toolbar = toolbar;
    }

    public void onDestroyActionMode(Decoration menu) {
    }
}

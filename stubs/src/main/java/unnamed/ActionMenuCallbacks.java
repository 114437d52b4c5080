// Stand-in for a renamed AppCompat menu internal (ActionMenuView's package-private menu callbacks, which the real view does not expose).
package unnamed;

/** The callbacks an action menu view hands menu events to. */
public class ActionMenuCallbacks {
    public ToolbarMenuCallback menuBuilderCallback;
    public MenuItemClickCallback onMenuItemClickListener;
}

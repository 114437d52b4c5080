// Stand-in for AppCompat's CascadingMenuPopup, the popup menu whose submenus open beside it.
package unnamed;

public abstract class CascadingPopup extends MenuPopup {
}

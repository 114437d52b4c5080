// Stand-in for AppCompat's MenuPresenter as the popup menus implement it.
package unnamed;

import android.content.Context;

public interface PopupCallback {
    void initialize(Context context, Decoration menu);

    boolean onSubMenuSelected(SubDecoration subMenu);

    boolean onOpenSubMenu(SubDecoration subMenu);
}

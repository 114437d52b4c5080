// Stand-in for a renamed AppCompat menu internal (CascadingMenuPopup).
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

/** A cascade of open menus and the handler that schedules submenu opening. */
public class CascadingMenu {
    public final Handler handler;
    public final ArrayList menuInfos = new ArrayList();

    public CascadingMenu(Handler handler) {
        this.handler = handler;
    }
}

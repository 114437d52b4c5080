// Stand-in for AppCompat's ListMenuPresenter as a menu dialog uses it: the items listed, their adapter
// (made on first use) and being told the menu closed.
package unnamed;

import android.view.MenuItem;

import java.util.ArrayList;

public class MenuHolder {
    public final ArrayList<MenuItem> items = new ArrayList<>();
    public MenuAdapter adapter;
    public boolean closed;

    public void onCloseMenu(Decoration menu, boolean allMenusAreClosing) {
        closed = true;
    }
}

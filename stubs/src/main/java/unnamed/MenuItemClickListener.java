// Stand-in for the renamed AppCompat toolbar menu listener (androidx.appcompat.widget.Toolbar).
package unnamed;

import androidx.appcompat.widget.Toolbar;

public interface MenuItemClickListener extends Toolbar.OnMenuItemClickListener {
}

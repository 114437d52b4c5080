// Stand-in for AppCompat's package-private MenuAdapter: the rows of a popup menu over its menu.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MenuListAdapter extends BaseAdapter {
    public final Decoration adapterMenu;
    public final List<MenuEntry> items = new ArrayList<>();

    public MenuListAdapter(Decoration adapterMenu) {
        this.adapterMenu = adapterMenu;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public MenuEntry getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        // Shows the entry's toString in a TextView; AppCompat inflates an item view bound to the
        // item.
        view.setText(String.valueOf(getItem(position)));
        return view;
    }
}

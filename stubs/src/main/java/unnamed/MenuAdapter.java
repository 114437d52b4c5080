// Stand-in for AppCompat's ListMenuPresenter.MenuAdapter: a row per item of the presenter's menu.
package unnamed;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class MenuAdapter extends BaseAdapter {
    public final MenuHolder holder;

    public MenuAdapter(MenuHolder holder) {
        this.holder = holder;
    }

    @Override
    public int getCount() {
        return holder.items.size();
    }

    @Override
    public MenuItem getItem(int position) {
        return holder.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Shows only the title in a plain TextView, whereas AppCompat inflates the presenter's
        // item layout.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        view.setText(getItem(position).getTitle());
        return view;
    }
}

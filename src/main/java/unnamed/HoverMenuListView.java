/*
 * A drop-down menu list that tells a listener when the hover moves between menu items, and maps
 * the arrow keys to opening a submenu or closing the menu. The adapter may be wrapped in a
 * HeaderViewListAdapter, so both handlers unwrap it to reach the MenuListAdapter and its
 * adapterMenu. The hovered item is kept between events so that exit and enter are reported only
 * when it changes.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

public final class HoverMenuListView extends BaseDropDownListView {
    /**
     * Optional; while it is null, hover events skip tracking and go straight to the superclass.
     */
    public ItemHoverListener hoverListener;
    /**
     * The item last reported as entered, or null when nothing is hovered.
     */
    public MenuEntry hoveredItem;
    /**
     * Both key codes are set once at construction from the layout direction; the D-pad key codes
     * fit in a byte.
     */
    public final byte closeKeyCode;
    public final byte openKeyCode;

    public HoverMenuListView(Context context, boolean z) {
        super(context, z);
        // In right-to-left layouts the left/right arrow keys swap roles
        if (View.LAYOUT_DIRECTION_RTL == context.getResources().getConfiguration().getLayoutDirection()) {
            this.openKeyCode = KeyEvent.KEYCODE_DPAD_LEFT;
            this.closeKeyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
        } else {
            this.openKeyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
            this.closeKeyCode = KeyEvent.KEYCODE_DPAD_LEFT;
        }
    }

    @Override
    public final boolean onHoverEvent(MotionEvent motionEvent) {
        MenuListAdapter wrappedAdapter;
        MenuEntry item;
        int position;
        if (this.hoverListener != null) {
            ListAdapter adapter = getAdapter();
            // Header rows come before adapter items in list positions, so their count is
            // subtracted below.
            int headersCount = 0;
            if (adapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) adapter;
                headersCount = headerViewListAdapter.getHeadersCount();
                wrappedAdapter = (MenuListAdapter) headerViewListAdapter.getWrappedAdapter();
            } else {
                wrappedAdapter = (MenuListAdapter) adapter;
            }
            // A hover exit clears the hovered item, just as a point outside any row does.
            if (motionEvent.getAction() != MotionEvent.ACTION_HOVER_EXIT && (position = pointToPosition((int) motionEvent.getX(), (int) motionEvent.getY())) != -1) {
                // Turns a list position into an adapter index. For example, with 1 header,
                // position 3 maps to item 2, and position 0 gives -1, which counts as no item.
                int itemPosition = position - headersCount;
                if (itemPosition >= 0 && itemPosition < wrappedAdapter.getCount()) {
                    item = wrappedAdapter.getItem(itemPosition);
                } else {
                    item = null;
                }
            } else {
                item = null;
            }
            MenuEntry previousItem = this.hoveredItem;
            // Callbacks fire only on a change: the old item gets an exit before the new one gets
            // an enter, and the field is updated between the two.
            if (previousItem != item) {
                Decoration menu = wrappedAdapter.adapterMenu;
                if (previousItem != null) {
                    this.hoverListener.onItemHoverExit(menu, previousItem);
                }
                this.hoveredItem = item;
                if (item != null) {
                    this.hoverListener.onItemHoverEnter(menu, item);
                }
            }
        }
        // The superclass still handles every hover event, whether or not a listener is set.
        return super.onHoverEvent(motionEvent);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        MenuListAdapter adapter;
        ListMenuItemView listMenuItemView = (ListMenuItemView) getSelectedView();
        // The open key is consumed whenever a row is selected, even a disabled one or one without
        // a submenu; the row is clicked only when it is enabled and has a submenu.
        if (listMenuItemView != null && keyCode == this.openKeyCode) {
            if (listMenuItemView.isEnabled() && listMenuItemView.getItemData().hasSubMenu()) {
                performItemClick(listMenuItemView, getSelectedItemPosition(), getSelectedItemId());
            }
            return true;
        }
        if (listMenuItemView != null && keyCode == this.closeKeyCode) {
            // Clears the selection, then closes the adapter's menu with false; the key is
            // consumed.
            setSelection(-1);
            ListAdapter adapter2 = getAdapter();
            if (adapter2 instanceof HeaderViewListAdapter) {
                adapter = (MenuListAdapter) ((HeaderViewListAdapter) adapter2).getWrappedAdapter();
            } else {
                adapter = (MenuListAdapter) adapter2;
            }
            adapter.adapterMenu.close(false);
            return true;
        }
        // Other keys, and any key pressed with no row selected, get the default list handling.
        return super.onKeyDown(keyCode, keyEvent);
    }

    public void setHoverListener(ItemHoverListener listener) {
        this.hoverListener = listener;
    }
}

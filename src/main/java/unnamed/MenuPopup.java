/*
 * Base for menu popups that routes list item clicks back to the menu and measures adapter content
 * width. onItemClick unwraps a HeaderViewListAdapter to reach the MenuListAdapter, fetches the
 * item from the outer adapter and invokes it with flag 4 for cascading popups. The submenu hooks
 * return false, and initialize and onCloseMenu do nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopup implements PopupHandle, PopupCallback, AdapterView.OnItemClickListener {

    public Rect anchorBounds;

    public abstract void setAnchorView(View view);

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setOverlapAnchor(boolean overlapAnchor);

    public abstract void setVerticalOffset(int offset);

    @Override
    public final boolean onSubMenuSelected(SubDecoration submenu) {
        return false;
    }

    @Override
    public final boolean onOpenSubMenu(SubDecoration subMenu) {
        return false;
    }

    @Override
    public final void initialize(Context contextObj, Decoration menuObj) {
    }

    public void onCloseMenu(Decoration menu) {
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        MenuListAdapter menuAdapter;
        // The clicked item is read from this outer adapter, whose positions include any header
        // views, so position needs no adjustment.
        ListAdapter listAdapter = (ListAdapter) adapterView.getAdapter();
        if (listAdapter instanceof HeaderViewListAdapter) {
            menuAdapter = (MenuListAdapter) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
        } else {
            menuAdapter = (MenuListAdapter) listAdapter;
        }
        int flags = 0;
        // Only CascadingPopup instances pass flag 4 to invokeItem; all others pass 0.
        if ((this instanceof CascadingPopup)) {
            flags = 4;
        }
        menuAdapter.adapterMenu.invokeItem((MenuItem) listAdapter.getItem(position), this, flags);
    }

    /**
     * Measures each item unconstrained and returns the widest, capped at parentWidth. Example:
     * widths 80, 150 and 100 with parentWidth 400 give 150, while 120 then 300 with parentWidth
     * 250 return 250 at the second item.
     */
    public static int measureContentWidth(ListAdapter adapter, Context context, int parentWidth) {
        int maxWidth = 0;
        View view = null;
        int itemType = 0;
        FrameLayout frameLayout = null;
        // Mode 0 is MeasureSpec.UNSPECIFIED, so items report their natural size.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = adapter.getCount();
        int index = 0;
        while (index < count) {
            int itemViewType = adapter.getItemViewType(index);
            // A different view type cannot reuse the previous item view
            if (itemViewType != itemType) {
                view = null;
                itemType = itemViewType;
            }
            if (frameLayout == null) {
                // A single FrameLayout, created lazily, serves as the parent for every getView
                // call.
                frameLayout = new FrameLayout(context);
            }
            View itemView = adapter.getView(index, view, frameLayout);
            itemView.measure(makeMeasureSpec, makeMeasureSpec2);
            int measuredWidth = itemView.getMeasuredWidth();
            if (measuredWidth >= parentWidth) {
                return parentWidth;
            }
            if (measuredWidth <= maxWidth) {
                measuredWidth = maxWidth;
            }
            index++;
            maxWidth = measuredWidth;
            // The measured view is kept for reuse by the next item of the same view type.
            view = itemView;
        }
        return maxWidth;
    }
}

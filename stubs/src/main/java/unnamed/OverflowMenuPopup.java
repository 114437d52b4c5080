// Stand-in for AppCompat's overflow menu popup of the action menu presenter.
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public class OverflowMenuPopup {
    public View anchorView;
    public final PopupWindow popup;

    public OverflowMenuPopup(PopupWindow popup, View anchorView) {
        this.popup = popup;
        this.anchorView = anchorView;
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    /** Shows the popup below the anchor view, moved by the offsets. */
    public void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        popup.showAsDropDown(anchorView, useOffsets ? xOffset : 0, useOffsets ? yOffset : 0);
    }
}

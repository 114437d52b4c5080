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

    public PopupWindow.OnDismissListener onDismissListener;

    /** Called when the popup is dismissed; passes it on to the dismiss listener, if any. */
    public void onDismiss() {
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public boolean isShowing() {

        return popup.isShowing();
    }

    /** Shows the popup below the anchor view, moved by the offsets. */
    public void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        popup.showAsDropDown(anchorView, useOffsets ? xOffset : 0, useOffsets ? yOffset : 0);
    }
}

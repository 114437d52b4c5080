/*
 * Forwards a PopupWindow dismissal straight to onDismiss of the OverflowMenuPopup it was built
 * with.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final OverflowMenuPopup host;

    public PopupDismissListener(OverflowMenuPopup host) {
        this.host = host;
    }

    @Override
    public final void onDismiss() {
        host.onDismiss();

    }
}

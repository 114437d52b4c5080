package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final kr1 host;

    public PopupDismissListener(kr1 host) {
        this.host = host;
    }

    /**
     * Forwards every dismissal to host.c() without checking any state.
     */
    @Override
    public final void onDismiss() {
        host.c();
    }
}

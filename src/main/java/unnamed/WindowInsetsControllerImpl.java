package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Reads and toggles light status and navigation bar appearance through the decor view's system UI
 * visibility bits.
 */
public final class WindowInsetsControllerImpl extends BitFlags {
    public final Window window;

    public WindowInsetsControllerImpl(Window window, View view) {
        this.window = window;
    }

    @Override
    public final boolean isEnabled() {
        return (this.window.getDecorView().getSystemUiVisibility() & 16) != 0;
    }

    @Override
    public final boolean isPressed() {
        return (this.window.getDecorView().getSystemUiVisibility() & 8192) != 0;
    }

    @Override
    public final void setEnabled(boolean z) {
        if (z) {
            Window window = this.window;
            // The light navigation bar bit only takes effect once navigation translucency is
            // cleared and the window draws system bar backgrounds.
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            showSystemUiFlags(16);
            return;
        }
        hideSystemUiFlags(16);
    }

    @Override
    public final void setPressed(boolean z) {
        if (z) {
            Window window = this.window;
            // The light status bar bit has the same requirement, with status translucency cleared.
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            showSystemUiFlags(8192);
            return;
        }
        hideSystemUiFlags(8192);
    }

    /**
     * Other visibility bits are kept, and only the given bits change.
     */
    public final void showSystemUiFlags(int i) {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | i);
    }

    public final void hideSystemUiFlags(int i) {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~i);
    }
}

// Stand-in for a renamed Compose system-UI controller internal (status and navigation bar colours of a window).
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

/** Colours the window's system bars; a colour is a Compose packed sRGB colour (the ARGB int in the upper 32 bits). */
public final class SystemBarsController {
    public final Window window;

    public SystemBarsController(Window window) {
        this.window = window;
    }

    private static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public final void setStatusBarColor(long color, boolean darkIcons, ColorTransform transform) {
        window.setStatusBarColor(toArgb(transform.transform(color)));
        setLightFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, darkIcons);
    }

    public final void setNavigationBarColor(long color, boolean darkIcons, ColorTransform transform) {
        window.setNavigationBarColor(toArgb(transform.transform(color)));
        if (Build.VERSION.SDK_INT >= 26) {
            setLightFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, darkIcons);
        }
    }

    private void setLightFlag(int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}

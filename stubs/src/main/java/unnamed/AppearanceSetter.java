// Stand-in for AndroidX core's helpers that set one system bar appearance flag (light navigation bars 16, light status bars 8).
package unnamed;

import android.view.WindowInsetsController;

public final class AppearanceSetter {
    public static void setNavigationBarsAppearance(WindowInsetsController controller, int value) {
        controller.setSystemBarsAppearance(value, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void setStatusBarsAppearance(WindowInsetsController controller, int value) {
        controller.setSystemBarsAppearance(value, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}

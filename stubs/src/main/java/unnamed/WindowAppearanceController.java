// Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl (light status and navigation bars), holding the platform controller on API 30+.
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public abstract class WindowAppearanceController {
    public final Window window;
    public final AutofillManagerRef keyboardController;
    public final WindowInsetsController insetsController;

    public WindowAppearanceController(Window window, AutofillManagerRef keyboardController) {
        this.window = window;
        this.keyboardController = keyboardController;
        // Asks for the API 30 platform controller for every window, unlike the compat class, which
        // does so only in its API 30+ implementation.
        this.insetsController = window.getInsetsController();
    }

    public abstract boolean isLightNavigationBars();

    public abstract boolean isLightStatusBars();

    public abstract void setLightNavigationBars(boolean value);

    public abstract void setLightStatusBars(boolean value);
}

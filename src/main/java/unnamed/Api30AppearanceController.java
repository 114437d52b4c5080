/*
 * Reads and sets whether the window's status and navigation bars look light, through the
 * insetsController inherited from WindowAppearanceController. Each getter tests the bit its
 * matching setter writes (0x10, which equals 16, for navigation bars and 8 for status bars), and
 * each setter hands AppearanceSetter that bit for true or 0 for false.
 */
package unnamed;

import android.view.Window;

public final class Api30AppearanceController extends WindowAppearanceController {

    public Api30AppearanceController(Window window, AutofillManagerRef autofillManagerRef) {
        super(window, autofillManagerRef);
    }

    @Override
    public final boolean isLightNavigationBars() {
        return (insetsController.getSystemBarsAppearance() & 0x10) != 0;
    }

    @Override
    public final boolean isLightStatusBars() {
        return (insetsController.getSystemBarsAppearance() & 8) != 0;
    }

    @Override
    public final void setLightNavigationBars(boolean value) {
        AppearanceSetter.setNavigationBarsAppearance(insetsController, value ? 16 : 0);
    }

    @Override
    public final void setLightStatusBars(boolean value) {
        AppearanceSetter.setStatusBarsAppearance(insetsController, value ? 8 : 0);
    }
}

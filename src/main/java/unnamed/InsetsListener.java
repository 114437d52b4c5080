/*
 * Passes incoming window insets to a handler as an AndroidX compat wrapper, then lets the view run
 * its own default inset handling. It returns the original insets object unchanged.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final InsetsHandler insetsHandler;

    public InsetsListener(InsetsHandler insetsHandler) {
        this.insetsHandler = insetsHandler;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // These getClass calls act as null checks: a null view or null insets throws
        // NullPointerException before the handler is reached.
        view.getClass();
        windowInsets.getClass();
        androidx.core.view.WindowInsetsCompat wrapped = androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(windowInsets, null);
        this.insetsHandler.apply(wrapped);
        view.onApplyWindowInsets(windowInsets);
        return windowInsets;
    }
}

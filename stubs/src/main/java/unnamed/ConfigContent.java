// Stand-in for a renamed Compose Material composable: a button (onClick, modifier, enabled, shape, colours,
// elevation, border, content padding, content).
package unnamed;

import android.view.View;

public final class ConfigContent {
    private ConfigContent() {
    }

    /**
     * Composes content; the views it adds under the composer's parent are the button: enabled as given,
     * and a tap runs onClick. defaults marks the parameters left at their defaults.
     */
    public static void update(Action onClick, Scope modifier, boolean enabled, ApplierOptions shape, GradientLong colors,
            Elevation elevation, ScopeCallback border, ShapeProvider contentPadding, Payload content, Composer composer,
            int changed, int defaults) {
        int first = composer instanceof ViewComposer ? ((ViewComposer) composer).parent.getChildCount() : 0;
        content.invoke(null, composer, 0);
        if (composer instanceof ViewComposer) {
            android.view.ViewGroup parent = ((ViewComposer) composer).parent;
            for (int i = first; i < parent.getChildCount(); i++) {
                View view = parent.getChildAt(i);
                view.setEnabled(enabled);
                view.setOnClickListener(v -> onClick.invoke());
            }
        }
    }
}

// Stand-in for the shared library's clickable container composable (renamed file class): its content is
// composed in place, and each view it adds runs action when tapped.
package unnamed;

import android.view.ViewGroup;

public final class ActionComposables {
    private ActionComposables() {
    }

    public static void ActionContent(Action action, Scope modifier, ItemConfig config, Payload content, Composer composer, int changed) {
        ViewGroup parent = composer instanceof ViewComposer ? ((ViewComposer) composer).parent : null;
        int before = parent == null ? 0 : parent.getChildCount();
        ComposeLayouts.compose(content, composer);
        if (parent != null && action != null) {
            for (int i = before; i < parent.getChildCount(); i++) {
                parent.getChildAt(i).setOnClickListener(v -> action.invoke());
            }
        }
    }
}

// Stand-in for Compose UI's Owner (AndroidComposeView) as the composition's root lambda reads it: its view.
package unnamed;

import android.view.View;

public class ComposeOwner {
    public final View view;

    public ComposeOwner(View view) {
        this.view = view;
    }

    /** The scope the root's layout nodes are placed in. */
    public final PlacementScope placementScope = new PlacementScope();

    public PlacementScope getPlacementScope() {
        return placementScope;
    }
}

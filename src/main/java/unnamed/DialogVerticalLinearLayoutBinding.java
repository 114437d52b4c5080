/*
 * Holds two linear layout references given at construction, the root and a vertical layout for
 * content; getRoot returns the root as the view to show.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class DialogVerticalLinearLayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout dialogVerticalLinearLayout;

    public DialogVerticalLinearLayoutBinding(LinearLayout root, LinearLayout dialogVerticalLinearLayout) {
        this.root = root;
        this.dialogVerticalLinearLayout = dialogVerticalLinearLayout;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

/*
 * Holds the views of a calendar dialog: a LinearLayout root, an ImageView for its color and a text
 * field for its title. getRoot returns the root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class DialogCalendarBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView typeColor;
    public final TextInputEditText typeTitle;

    public DialogCalendarBinding(LinearLayout root, ImageView typeColor, TextInputEditText typeTitle) {
        this.root = root;
        this.typeColor = typeColor;
        this.typeTitle = typeTitle;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

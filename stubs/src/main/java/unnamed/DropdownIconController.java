// Stand-in for a renamed Material internal (the dropdown menu end icon of a text field).
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;

/** Turns the dropdown arrow to follow whether the text field's popup is showing. */
public class DropdownIconController {
    public final AutoCompleteTextView autoCompleteView;
    public final View endIcon;
    public boolean popupShowing;

    public DropdownIconController(AutoCompleteTextView autoCompleteView, View endIcon) {
        this.autoCompleteView = autoCompleteView;
        this.endIcon = endIcon;
    }

    public void updateIcon(boolean showing) {
        endIcon.setRotation(showing ? 180.0F : 0.0F);
    }
}

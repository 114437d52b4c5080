/*
 * Holds the views of an event-import layout under a constraint layout root: a colour image, a
 * title field, and a checkbox with its holder row. The constructor stores each reference as given,
 * and getRoot returns the root so the layout can be placed in a dialog.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import org.fossify.commons.views.MyAppCompatCheckbox;

public final class DialogImportEventsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView importCalendarColor;
    public final TextInputEditText importCalendarTitle;
    public final MyAppCompatCheckbox importEventsCheckbox;
    public final RelativeLayout importEventsCheckboxHolder;

    public DialogImportEventsBinding(ConstraintLayout root, ImageView importCalendarColor, TextInputEditText importCalendarTitle, MyAppCompatCheckbox importEventsCheckbox, RelativeLayout importEventsCheckboxHolder) {
        this.root = root;
        this.importCalendarColor = importCalendarColor;
        this.importCalendarTitle = importCalendarTitle;
        this.importEventsCheckbox = importEventsCheckbox;
        this.importEventsCheckboxHolder = importEventsCheckboxHolder;
    }

    /**
     * Lets callers show this layout through the ViewBinding type without knowing which binding it
     * is.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}

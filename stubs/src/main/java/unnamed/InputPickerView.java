// Stand-in for a renamed Material internal (the date picker's text input page).
package unnamed;

import android.widget.EditText;

/** The text input page; refresh moves the focus back to its first field. */
public class InputPickerView extends PickerView {
    public final EditText firstField;

    public InputPickerView(EditText firstField) {
        this.firstField = firstField;
    }

    public void refresh() {
        firstField.requestFocus();
    }
}

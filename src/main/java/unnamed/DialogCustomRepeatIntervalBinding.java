/*
 * Bundles a ScrollView root with a text field and a RadioGroup for a custom repeat interval
 * dialog. The fields are final and set once, and getRoot returns the ScrollView.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputEditText;

public final class DialogCustomRepeatIntervalBinding implements ViewBinding {
    public final ScrollView root;
    public final TextInputEditText editText;
    public final RadioGroup dialogRadioView;

    public DialogCustomRepeatIntervalBinding(ScrollView root, TextInputEditText editText, RadioGroup dialogRadioView) {
        this.root = root;
        this.editText = editText;
        this.dialogRadioView = dialogRadioView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

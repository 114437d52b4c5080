/*
 * Holds the views of a custom-period dialog: a ScrollView root, a text field for the period's
 * value and a RadioGroup of choices. Each field is set once in the constructor, and getRoot
 * returns the ScrollView.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputEditText;

public final class DialogCustomPeriodBinding implements ViewBinding {
    public final ScrollView root;
    public final TextInputEditText dialogCustomPeriodValue;
    public final RadioGroup dialogRadioView;

    public DialogCustomPeriodBinding(ScrollView root, TextInputEditText dialogCustomPeriodValue, RadioGroup dialogRadioView) {
        this.root = root;
        this.dialogCustomPeriodValue = dialogCustomPeriodValue;
        this.dialogRadioView = dialogRadioView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

/*
 * Holds the views of a repeat-limit picker inside a scroll view: a radio group, a radio button for
 * repeating forever, and two text fields for a repeat count and an end date. The constructor
 * stores them as given; getRoot returns the scroll view to be shown in a dialog.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputEditText;

import org.fossify.commons.views.MyCompatRadioButton;

public final class DialogRepeatLimitTypePickerBinding implements ViewBinding {
    public final ScrollView root;
    public final RadioGroup dialogRadioView;
    public final TextInputEditText repeatTypeCount;
    public final TextInputEditText repeatTypeDate;
    public final MyCompatRadioButton repeatTypeForever;

    public DialogRepeatLimitTypePickerBinding(ScrollView root, RadioGroup dialogRadioView, TextInputEditText repeatTypeCount, TextInputEditText repeatTypeDate, MyCompatRadioButton repeatTypeForever) {
        this.root = root;
        this.dialogRadioView = dialogRadioView;
        this.repeatTypeCount = repeatTypeCount;
        this.repeatTypeDate = repeatTypeDate;
        this.repeatTypeForever = repeatTypeForever;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

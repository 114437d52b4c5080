/*
 * Holds the views of a dialog for editing a repeating event: a LinearLayout root, a title text and
 * three separate radio buttons. The buttons cover all occurrences, this one only, and this and the
 * future ones. No RadioGroup is kept here, only the three buttons themselves.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import org.fossify.commons.views.MyCompatRadioButton;
import org.fossify.commons.views.MyTextView;

public final class DialogEditRepeatingEventBinding implements ViewBinding {
    public final LinearLayout root;
    public final MyCompatRadioButton editRepeatingEventAllOccurrences;
    public final MyCompatRadioButton editRepeatingEventOneOnly;
    public final MyCompatRadioButton editRepeatingEventThisAndFutureOccurences;
    public final MyTextView editRepeatingEventTitle;

    public DialogEditRepeatingEventBinding(LinearLayout root, MyCompatRadioButton editRepeatingEventAllOccurrences, MyCompatRadioButton editRepeatingEventOneOnly, MyCompatRadioButton editRepeatingEventThisAndFutureOccurences, MyTextView editRepeatingEventTitle) {
        this.root = root;
        this.editRepeatingEventAllOccurrences = editRepeatingEventAllOccurrences;
        this.editRepeatingEventOneOnly = editRepeatingEventOneOnly;
        this.editRepeatingEventThisAndFutureOccurences = editRepeatingEventThisAndFutureOccurences;
        this.editRepeatingEventTitle = editRepeatingEventTitle;
    }

    /**
     * Returns the LinearLayout at the top of the dialog's content.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}

/*
 * Carries the views of the delete-event dialog: a LinearLayout root, the RadioGroup of delete
 * choices and the text describing them. DeleteEventDialog hides both for a non-repeating event and
 * reads the checked button as the choice.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import org.fossify.commons.views.MyTextView;

public final class DialogDeleteEventBinding implements ViewBinding {
    public final LinearLayout root;
    public final RadioGroup deleteEventRadioView;
    public final MyTextView deleteEventRepeatDescription;

    public DialogDeleteEventBinding(LinearLayout root, RadioGroup deleteEventRadioView, MyTextView deleteEventRepeatDescription) {
        this.root = root;
        this.deleteEventRadioView = deleteEventRadioView;
        this.deleteEventRepeatDescription = deleteEventRepeatDescription;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

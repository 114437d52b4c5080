/*
 * Holds the views of a reminders layout under a relative layout root: three text views for
 * reminder slots one to three, an image beside them and an auto-add checkbox. The constructor
 * stores them unchanged, and getRoot returns the root so the layout can be shown in a dialog.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.fossify.commons.views.MyAppCompatCheckbox;
import org.fossify.commons.views.MyTextView;

public final class DialogSetRemindersBinding implements ViewBinding {
    public final RelativeLayout root;
    public final MyAppCompatCheckbox autoAddCheckbox;
    public final MyTextView reminder1View;
    public final MyTextView reminder2View;
    public final MyTextView reminder3View;
    public final ImageView reminderImage;

    public DialogSetRemindersBinding(RelativeLayout root, MyAppCompatCheckbox autoAddCheckbox, MyTextView reminder1View, MyTextView reminder2View, MyTextView reminder3View, ImageView reminderImage) {
        this.root = root;
        this.autoAddCheckbox = autoAddCheckbox;
        this.reminder1View = reminder1View;
        this.reminder2View = reminder2View;
        this.reminder3View = reminder3View;
        this.reminderImage = reminderImage;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

/*
 * Wraps a layout that is a single text view; that view is both the only field and what getRoot
 * returns.
 */
package unnamed;

import android.view.View;

import org.fossify.commons.views.MyTextView;

public final class DialogReminderWarningBinding implements ViewBinding {
    public final MyTextView root;

    public DialogReminderWarningBinding(MyTextView root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

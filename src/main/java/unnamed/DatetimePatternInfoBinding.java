/*
 * Wraps a single MyTextView as a view binding; that text view is itself the root that getRoot
 * returns.
 */
package unnamed;

import android.view.View;

import org.fossify.commons.views.MyTextView;

public final class DatetimePatternInfoBinding implements ViewBinding {
    public final MyTextView root;

    public DatetimePatternInfoBinding(MyTextView root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

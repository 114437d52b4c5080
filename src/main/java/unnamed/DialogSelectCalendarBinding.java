/*
 * Holds the views of a calendar-choice layout under a scroll view root: a radio group, a divider
 * image, a text view for managing calendars and an inner scroll view. The constructor stores them
 * unchanged, and getRoot returns the root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import org.fossify.commons.views.MyTextView;

public final class DialogSelectCalendarBinding implements ViewBinding {
    public final ScrollView root;
    public final MyTextView dialogManageCalendars;
    public final ImageView dialogRadioDivider;
    public final RadioGroup dialogRadioGroup;
    /**
     * Kept as its own field apart from root, although both are scroll views.
     */
    public final ScrollView scrollView;

    public DialogSelectCalendarBinding(ScrollView root, MyTextView dialogManageCalendars, ImageView dialogRadioDivider, RadioGroup dialogRadioGroup, ScrollView scrollView) {
        this.root = root;
        this.dialogManageCalendars = dialogManageCalendars;
        this.dialogRadioDivider = dialogRadioDivider;
        this.dialogRadioGroup = dialogRadioGroup;
        this.scrollView = scrollView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

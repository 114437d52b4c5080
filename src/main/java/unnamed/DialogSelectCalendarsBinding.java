package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import org.fossify.commons.views.MyTextView;

/**
 * The views of dialog_select_calendars: the scrolling root, the holder the device calendars are
 * listed in, and the placeholder shown while they load.
 */
public final class DialogSelectCalendarsBinding implements ViewBinding {
    public final ScrollView root;
    public final LinearLayout holder;
    public final MyTextView placeholder;

    public DialogSelectCalendarsBinding(ScrollView root, LinearLayout holder, MyTextView placeholder) {
        this.root = root;
        this.holder = holder;
        this.placeholder = placeholder;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

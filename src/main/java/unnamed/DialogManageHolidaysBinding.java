/*
 * Holds a scroll view root and the linear layout inside it that holiday country rows go into;
 * getRoot returns the scroll view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public final class DialogManageHolidaysBinding implements ViewBinding {
    public final ScrollView root;
    public final LinearLayout holidayCountries;

    public DialogManageHolidaysBinding(ScrollView root, LinearLayout holidayCountries) {
        this.root = root;
        this.holidayCountries = holidayCountries;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

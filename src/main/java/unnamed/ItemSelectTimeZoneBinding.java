/*
 * Keeps the four views of one time-zone list row in final fields set once by the constructor: the
 * root layout, the holder layout, and the text views for the zone's shift and title.
 */
package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;

/** The views of item_select_time_zone: one time zone's row. */
public final class ItemSelectTimeZoneBinding {
    public final RelativeLayout root;
    public final RelativeLayout itemTimeZoneHolder;
    public final TextView itemTimeZoneShift;
    public final TextView itemTimeZoneTitle;

    public ItemSelectTimeZoneBinding(RelativeLayout root, RelativeLayout itemTimeZoneHolder, TextView itemTimeZoneShift, TextView itemTimeZoneTitle) {
        this.root = root;
        this.itemTimeZoneHolder = itemTimeZoneHolder;
        this.itemTimeZoneShift = itemTimeZoneShift;
        this.itemTimeZoneTitle = itemTimeZoneTitle;
    }
}

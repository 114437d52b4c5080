// Stand-in for ConstraintLayout's ConstraintSet as its state parser fills it: constraints by view id.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public class ConstraintGroup {
    public final HashMap<Integer, ConstraintEntry> constraints = new HashMap<>();

    /** A constraint read from the tag's attributes; override marks a ConstraintOverride tag. */
    public static ConstraintEntry fillFromAttributes(Context context, AttributeSet attrs, boolean override) {
        ConstraintEntry entry = new ConstraintEntry();
        entry.override = override;
        entry.layout.fillFromAttributes(context, attrs);
        entry.viewId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", -1);
        return entry;
    }
}

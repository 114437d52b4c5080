// Stand-in for ConstraintLayout's ConstraintSet.Constraint: its view id, parts and custom attributes.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public class ConstraintEntry {
    public int viewId = -1;
    public boolean override;
    public final LayoutPart layout = new LayoutPart();
    public final Part transform = new Part();
    public final Part propertySet = new Part();
    public final Part motion = new Part();
    public final HashMap<String, String> customAttributes = new HashMap<>();

    /** One part of a constraint: the attributes of its tag, by name. */
    public static class Part {
        public final HashMap<String, String> values = new HashMap<>();

        public void fillFromAttributes(Context context, AttributeSet attrs) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                values.put(attrs.getAttributeName(i), attrs.getAttributeValue(i));
            }
        }
    }

    /** The layout part, which also says whether the view is a guideline or a barrier (helper type 1). */
    public static class LayoutPart extends Part {
        public boolean isGuideline;
        public int helperType = -1;
    }
}

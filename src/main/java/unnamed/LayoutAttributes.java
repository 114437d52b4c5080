/*
 * Reads one layout attribute set into the four public fields; an attribute missing from the XML
 * leaves its field at its current value, which getInt and getFloat use as the default.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class LayoutAttributes {
    public int type;
    public int flags;
    public float weight;
    public float ratio;

    public final void applyAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttrs.layoutAttributes);
        int indexCount = typedArray.getIndexCount();
        // Only attributes actually present are iterated; index 2 and any unknown index are
        // ignored.
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            if (index == 1) {
                this.weight = typedArray.getFloat(index, this.weight);
            } else if (index == 0) {
                // The raw attribute value is mapped through a lookup table.
                this.type = typedArray.getInt(index, this.type);
                this.type = LayoutTypes.VALUES[this.type];
            } else if (index == 4) {
                this.flags = typedArray.getInt(index, this.flags);
            } else if (index == 3) {
                this.ratio = typedArray.getFloat(index, this.ratio);
            }
        }
        // The TypedArray must not be read after recycle.
        typedArray.recycle();
    }
}

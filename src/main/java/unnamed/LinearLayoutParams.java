/*
 * LinearLayout.LayoutParams subclass that only forwards each constructor to the superclass, so
 * instances can be made from a width and height, from XML attributes, or by copying existing
 * layout params.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class LinearLayoutParams extends LinearLayout.LayoutParams {
    public LinearLayoutParams(int width, int height) {
        super(width, height);
    }

    public LinearLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public LinearLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public LinearLayoutParams(LinearLayout.LayoutParams source) {
        super(source);
    }
}

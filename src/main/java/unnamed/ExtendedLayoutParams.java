/*
 * Margin layout params with extra mutable per-child flags and row fields. Each constructor only
 * forwards to the platform's size, XML-attribute or copy constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends ViewGroup.MarginLayoutParams {
    public boolean expanded;
    public int rowIndex;
    public int rowSpec;
    public boolean nextLn;
    public boolean startMargin;
    public boolean started;

    public ExtendedLayoutParams(int i, int j) {
        super(i, j);
    }

    public ExtendedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}

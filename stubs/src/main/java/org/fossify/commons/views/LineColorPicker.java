// Stand-in for the shared library's LineColorPicker view.
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * A line of colors of which one is selected.
 */
public class LineColorPicker extends View {
    private ArrayList<Integer> colors = new ArrayList<>();
    private int selected = -1;

    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows newColors and selects the one at index, or the first where index is -1. */
    public final void b(int index, ArrayList newColors) {
        colors = new ArrayList<Integer>(newColors);
        selected = index == -1 ? (colors.isEmpty() ? -1 : 0) : index;
        invalidate();
    }

    public final int getCurrentColor() {
        return selected >= 0 && selected < colors.size() ? colors.get(selected) : 0;
    }
}

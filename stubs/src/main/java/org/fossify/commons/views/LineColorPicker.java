// Stand-in for the shared library's LineColorPicker view.
package org.fossify.commons.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import unnamed.OnColorPickedListener;

/**
 * A line of colors of which one is selected; a tap selects the color under it and tells the listener.
 */
public class LineColorPicker extends View {
    private ArrayList<Integer> colors = new ArrayList<>();
    private int selected = -1;
    private final Paint paint = new Paint();
    public OnColorPickedListener listener;

    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (48 * context.getResources().getDisplayMetrics().density));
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

    /** Selects the color at index and tells the listener (index, color). */
    public final void select(int index) {
        selected = index;
        invalidate();
        if (listener != null) {
            listener.onColorPicked(index, getCurrentColor());
        }
    }

    /** As wide as offered, as high as its minimum height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !colors.isEmpty() && getWidth() > 0) {
            select(Math.max(0, Math.min(colors.size() - 1, (int) (event.getX() * colors.size() / getWidth()))));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < colors.size(); i++) {
            paint.setColor(colors.get(i));
            float w = (float) getWidth() / colors.size();
            canvas.drawRect(i * w, i == selected ? 0 : getHeight() / 4f, (i + 1) * w, getHeight(), paint);
        }
    }
}

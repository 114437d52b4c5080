package org.fossify.calendar.views;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid with as many columns of itemWidth pixels as the width holds, at least one.
 */
public class AutoGridLayoutManager extends GridLayoutManager {
    public final int itemWidth;

    public AutoGridLayoutManager(Context context, int itemWidth) {
        super(context, 1);
        this.itemWidth = itemWidth;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width > 0 && itemWidth > 0) {
            setSpanCount(Math.max(1, width / itemWidth));
        }
        super.onLayoutChildren(recycler, state);
    }
}

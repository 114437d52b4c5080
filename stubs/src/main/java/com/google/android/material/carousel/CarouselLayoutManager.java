// Stand-in for Material's CarouselLayoutManager, which the served material 1.2.1 lacks (newer AARs' resources don't pass Debian's aapt).
package com.google.android.material.carousel;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Lays its items out as a plain RecyclerView layout manager's default parameters say. */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

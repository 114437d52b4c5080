// Stand-in for the maker's shared library view of the same name: a RecyclerView that reports scrolls to either end.
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MyRecyclerView extends RecyclerView {
    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        androidx.core.view.ViewCompat.setAccessibilityDelegate(this, new unnamed.RecyclerAccessibilityDelegate(this));
    }

    /** Told when a scroll reaches the top or the bottom of the list. */
    public interface EndlessScrollListener {
        void updateTop();

        void updateBottom();
    }

    private EndlessScrollListener endlessScrollListener;

    /** Sets the listener that a scroll to either end calls; null for none. */
    public void setEndlessScrollListener(EndlessScrollListener listener) {
        endlessScrollListener = listener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (endlessScrollListener == null || dy == 0) {
            return;
        }
        if (dy < 0 && !canScrollVertically(-1)) {
            endlessScrollListener.updateTop();
        } else if (dy > 0 && !canScrollVertically(1)) {
            endlessScrollListener.updateBottom();
        }
    }
}

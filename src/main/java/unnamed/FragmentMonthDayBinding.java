/*
 * Holds the views of the month-and-day page, already found: the root layout, the event list, its
 * placeholder, a label and the month grid wrapper, all fixed at construction.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.fossify.calendar.views.MonthViewWrapper;
import org.fossify.commons.views.MyRecyclerView;
import org.fossify.commons.views.MyTextView;

/** The views of fragment_month_day. */
public final class FragmentMonthDayBinding implements RootedBinding {
    public final ConstraintLayout root;
    public final MyRecyclerView recyclerView;
    public final MyTextView placeholderView;
    public final MyTextView labelView;
    public final MonthViewWrapper monthViewWrapper;

    public FragmentMonthDayBinding(ConstraintLayout root, MyRecyclerView recyclerView, MyTextView placeholderView,
            MyTextView labelView, MonthViewWrapper monthViewWrapper) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.placeholderView = placeholderView;
        this.labelView = labelView;
        this.monthViewWrapper = monthViewWrapper;
    }

    /**
     * getRoot returns the ConstraintLayout root, the view that a RootedBinding user attaches.
     */
    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * Binds the month fragment's layout. The root view must be a RelativeLayout and must contain the
 * month_view_wrapper view; the root is what getRoot returns.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import org.fossify.calendar.R;
import org.fossify.calendar.views.MonthViewWrapper;

/** The views of fragment_month. */
public final class MonthBinding implements RootedBinding {
    public final RelativeLayout calendarHolder;
    public final MonthViewWrapper monthViewWrapper;

    public MonthBinding(RelativeLayout calendarHolder, MonthViewWrapper monthViewWrapper) {
        this.calendarHolder = calendarHolder;
        this.monthViewWrapper = monthViewWrapper;
    }

    public static MonthBinding bind(View view) {
        MonthViewWrapper wrapper = (MonthViewWrapper) ViewFinder.findView(view, R.id.month_view_wrapper);
        // A missing wrapper is reported through fail, with the resource name of the expected id.
        if (wrapper == null) {
            CoroutineSuspendUtils.fail("Missing required view with ID: " + view.getResources().getResourceName(R.id.month_view_wrapper));
        }
        // The cast requires the root view to be a RelativeLayout; any other root throws
        // ClassCastException.
        return new MonthBinding((RelativeLayout) view, wrapper);
    }

    @Override
    public View getRoot() {
        return calendarHolder;
    }
}

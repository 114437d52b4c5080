/*
 * Binds fragment_year's LinearLayout root to its header and twelve SmallMonthView months. bind()
 * looks up each month id under the root's direct children, January first, and passes any missing
 * one's resource name to CoroutineSuspendUtils.fail. It then casts the root and binds the header
 * from it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import org.fossify.calendar.R;
import org.fossify.calendar.views.SmallMonthView;

/** The views of fragment_year: the whole page (content), its header and its twelve months. */
public final class YearPageBinding implements RootedBinding {
    /**
     * Index i holds the id of month i + 1, and bind fills months[] in this same order.
     */
    private static final int[] MONTH_IDS = {R.id.month_1, R.id.month_2, R.id.month_3, R.id.month_4, R.id.month_5, R.id.month_6,
            R.id.month_7, R.id.month_8, R.id.month_9, R.id.month_10, R.id.month_11, R.id.month_12};

    public final LinearLayout content;
    public final TopHeaderBinding topNavigation;
    /** January first. */
    public final SmallMonthView[] months;

    public YearPageBinding(LinearLayout content, TopHeaderBinding topNavigation, SmallMonthView[] months) {
        this.content = content;
        this.topNavigation = topNavigation;
        this.months = months;
    }

    public static YearPageBinding bind(View view) {
        SmallMonthView[] months = new SmallMonthView[12];
        for (int i = 0; i < 12; i++) {
            months[i] = (SmallMonthView) ViewFinder.findView(view, MONTH_IDS[i]);
            if (months[i] == null) {
                CoroutineSuspendUtils.fail("Missing required view with ID: " + view.getResources().getResourceName(MONTH_IDS[i]));
            }
        }
        // The cast throws ClassCastException when the layout's root is not a LinearLayout.
        LinearLayout content = (LinearLayout) view;
        return new YearPageBinding(content, TopHeaderBinding.bind(content), months);
    }

    @Override
    public View getRoot() {
        return content;
    }
}

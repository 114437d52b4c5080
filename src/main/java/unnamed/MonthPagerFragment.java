/*
 * Shows a month calendar as a swipeable pager of 251 month pages centered on a selected day code,
 * and compares that code with today's code. onCreate reads the selected day from the "day_code"
 * argument, onCreateView inflates and stores the pager, and setupPager builds the month list,
 * adapter and page listener. setupPager needs viewPager set and a parseable selectedDayCode, so it
 * can only run after both. goToToday changes the selected code and rebuilds the pager, while
 * printView and refreshEvents act on the adapter's current page and its neighbours.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import org.fossify.commons.views.MyViewPager;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

public final class MonthPagerFragment extends HolderFragment {

    public MyViewPager viewPager;
    /**
     * Number of month pages; it is odd, so the selected month sits exactly in the middle with 125
     * months on each side.
     */
    public final short monthCount = 251;
    /**
     * Adapter position of the selected month, set by setupPager to half the list size.
     */
    public int centerIndex;
    public String todayCode = "";
    /**
     * Day codes parsed with the "YYYYMMdd" pattern; selectedDayCode decides which month the pager
     * is centered on.
     */
    public String selectedDayCode = "";
    public final boolean dayPickerEnabled = true;

    public boolean isDirty;

    /**
     * Kept so setupPager can detach the previous listener before attaching a new one, which leaves
     * exactly one registered.
     */
    private PageChangeLambda pageChangeListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Falls back to the empty string when there are no arguments or no "day_code" entry.
        String dayCode = "";
        if (args != null) {
            String value = args.getString("day_code");
            if (value != null) dayCode = value;
        }
        this.selectedDayCode = dayCode;
        this.todayCode = DayCodes.getTodayCode();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        inflater.getClass();
        View rootView = inflater.inflate(org.fossify.calendar.R.layout.fragment_months_holder, container, false);
        // On a null inflation result the null is reported and no view is returned.
        if (rootView == null) {
            Checks.reportNull("rootView");
            return null;
        }

        MyViewPager pager = (MyViewPager) rootView;
        pager.setBackground(new ColorDrawable(ColorUtils.getBackgroundColor(this.requireContext())));
        this.viewPager = pager;
        // Gives each created pager a clock-derived id in the range 0 to 99999, so successive
        // pagers tend to get different ids.
        pager.setId((int) (System.currentTimeMillis() % 100000L));
        // Must run after viewPager is assigned, because setupPager reads that field.
        this.setupPager();
        return pager;
    }

    @Override
    public final DateTime getDateTime() {
        DateTime dateTime = null;
        // Returns null for an empty selected code; otherwise the code is parsed in the default
        // time zone and taken at the start of that day.
        if (!CommonUtils.areEqual(this.selectedDayCode, "")) {
            String code = this.selectedDayCode;
            code.getClass();
            LocalDate localDate = DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.getDefault()).parseLocalDate(code);
            dateTime = localDate.toDateTimeAtStartOfDay();
        }
        return dateTime;
    }

    @Override
    public final String getTitle() {
        // Shows the selected code only when it lies in a different month from today, as decided by
        // hasChanges.
        return this.hasChanges() ? this.selectedDayCode : this.todayCode;
    }

    @Override
    public final int getListType() {
        // dayPickerEnabled is a constant true, so this returns 1.
        return this.dayPickerEnabled ? 1 : 0;
    }

    @Override
    public final void goToToday() {
        this.selectedDayCode = this.todayCode;
        // Rebuilding the pager recenters it, so today's month becomes the middle page.
        this.setupPager();
    }

    @Override
    public final void printView() {
        MyViewPager vp = this.viewPager;
        if (vp == null) {
            CommonUtils.throwUninitializedProperty("viewPager");
            throw null;
        }
        PagerAdapter adapter = vp.getAdapter();
        // With no adapter, or an adapter of another type, the method does nothing.
        MonthPagerAdapter pagerAdapter = adapter instanceof MonthPagerAdapter ? (MonthPagerAdapter) adapter : null;
        if (pagerAdapter != null) {
            int position = vp.getCurrentItem();
            Fragment page = pagerAdapter.pages.get(position);
            // Day-list pages print themselves; every other page is treated as a MonthPage.
            if (page instanceof MonthDayFragment) {
                ((MonthDayFragment) page).printView();
                return;
            }
            MonthPage monthView = (MonthPage) page;

            TopHeaderBinding topNavBinding = monthView.topNavigationBinding;
            if (topNavBinding == null) {
                CommonUtils.throwUninitializedProperty("topNavigationBinding");
                throw null;
            }

            TextView currTextView = topNavBinding.topValue;
            View rightArrow = topNavBinding.topRightArrow;
            View leftArrow = topNavBinding.topLeftArrow;

            // hide the arrows and use a light text color while the view is rendered
            leftArrow.setVisibility(View.GONE);
            rightArrow.setVisibility(View.GONE);
            currTextView.setTextColor(monthView.getResources().getColor(org.fossify.calendar.R.color.theme_light_text_color));

            MonthBinding monthViewBinding = monthView.binding;
            if (monthViewBinding == null) {
                CommonUtils.throwUninitializedProperty("binding");
                throw null;
            }
            // Mode is toggled before rendering and toggled back afterwards, so the wrapper ends in
            // the state it started in.
            monthViewBinding.monthViewWrapper.toggleMode();

            Context context = monthView.requireContext();
            // Renders the calendar holder while the arrows are hidden and the text is light, and
            // passes the result to exportRendered.
            ConfigProvider.exportRendered(context, ViewRenderer.render(monthViewBinding.calendarHolder));

            // restore the arrows and the themed text color
            leftArrow.setVisibility(View.VISIBLE);
            rightArrow.setVisibility(View.VISIBLE);
            currTextView.setTextColor(ColorUtils.getTextColor(monthView.requireContext()));
            monthViewBinding.monthViewWrapper.toggleMode();
        }
    }

    @Override
    public final void refreshEvents() {
        MyViewPager vp = this.viewPager;
        if (vp == null) {
            CommonUtils.throwUninitializedProperty("viewPager");
            throw null;
        }
        PagerAdapter adapter = vp.getAdapter();
        MonthPagerAdapter pagerAdapter = adapter instanceof MonthPagerAdapter ? (MonthPagerAdapter) adapter : null;
        if (pagerAdapter != null) {
            int position = vp.getCurrentItem();
            // Visits the pages at offsets -1, 0 and +1 from the current item, refreshing month
            // pages with updateCalendar and day pages with refreshDate.
            for (int i = -1; i < 2; i++) {
                Fragment page = pagerAdapter.pages.get(position + i);
                if (page instanceof MonthPage) ((MonthPage) page).updateCalendar();
                if (page instanceof MonthDayFragment) ((MonthDayFragment) page).refreshDate();
            }
        }
    }

    @Override
    public final boolean hasChanges() {
        // Compares only month codes, so any day in the same month as today counts as unchanged.
        return !ActivityHelpersKt.getMonthCode(this.selectedDayCode).equals(ActivityHelpersKt.getMonthCode(this.todayCode));
    }

    @Override
    public final void showGoToDateDialog() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            DatePicker datePicker = getDatePicker();
            // Looks up the platform's own "day" spinner id and hides that spinner, so only month
            // and year can be picked.
            View daySpinner = datePicker.findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
            daySpinner.getClass();
            daySpinner.setVisibility(View.GONE);

            DateTime selectedDateTime = this.getDateTime();
            selectedDateTime.getClass();
            // DatePicker months are zero-based while Joda months run 1 to 12, hence the minus one;
            // the day is fixed at 1.
            datePicker.init(selectedDateTime.getYear(), selectedDateTime.getMonthOfYear() - 1, 1, null);

            FragmentActivity activity2 = getActivity();
            DialogBuilder builder;
            if (activity2 != null) {
                builder = ActivityHelpersKt.createDialogBuilder(activity2);
            } else {
                builder = null;
            }
            builder.getClass();

            // Cancel has no listener; OK hands the picker and the current selection to a
            // DialogClickLambda of kind 2.
            DialogBuilder positiveButton = builder.setNegativeButton(org.fossify.calendar.R.string.cancel, null)
                    .setPositiveButton(org.fossify.calendar.R.string.ok, new DialogClickLambda(this, selectedDateTime, datePicker, (byte) 2));

            FragmentActivity activity3 = getActivity();
            if (activity3 != null) {
                ActivityHelpersKt.showDialog(activity3, datePicker, positiveButton, 0, null, false, null, 60);
            }
        }
    }

    public final void setupPager() {
        ArrayList monthlyDTs = new ArrayList(this.monthCount);
        String code = this.selectedDayCode;
        code.getClass();
        // Parsed in UTC and moved to the first of the month, so every generated entry is a month
        // start.
        DateTime selectedDateTime = DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.UTC).parseDateTime(code).withDayOfMonth(1);

        // With monthCount 251, integer division truncates toward zero, giving offsets from -125 up
        // to 125.
        int startMonthOffset = -this.monthCount;
        startMonthOffset /= 2;
        int lastMonthOffset = this.monthCount / 2;
        if (startMonthOffset <= lastMonthOffset) {
            // Adds one code per offset; for example, offset -125 yields the first of the month 125
            // months before the selection, and offset 0 lands at index 125.
            while (true) {
                DateTime monthDateTime = selectedDateTime.plusMonths(startMonthOffset);
                monthDateTime.getClass();
                monthlyDTs.add(monthDateTime.toString("YYYYMMdd"));
                if (startMonthOffset == lastMonthOffset) {
                    break;
                } else {
                    startMonthOffset++;
                }
            }
        }

        MonthPagerAdapter adapter = new MonthPagerAdapter(
                this.requireActivity().getSupportFragmentManager(), monthlyDTs, this
        );
        // 251 / 2 is 125, the index of offset 0, which is the selected month.
        this.centerIndex = monthlyDTs.size() / 2;

        MyViewPager pager = this.viewPager;
        if (pager == null) {
            CommonUtils.throwUninitializedProperty("viewPager");
            throw null;
        }

        pager.setAdapter(adapter);
        if (this.pageChangeListener != null) pager.removeOnPageChangeListener(this.pageChangeListener);
        this.pageChangeListener = new PageChangeLambda(this, monthlyDTs, (byte) 2);
        pager.addOnPageChangeListener(this.pageChangeListener);
        // Selects the center page only after the adapter and listener are attached.
        pager.setCurrentItem(this.centerIndex);
    }
}

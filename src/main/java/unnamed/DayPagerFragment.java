/*
 * Pages 251 days centered on a chosen day code, one DayFragment per page, and keeps currentDayCode
 * in step with the selected page. Going to today or to a picked date rebuilds the pager around the
 * new code through setupPager, which resets the adapter, page map and listener and selects the
 * middle page. The pages map, filled and emptied by the adapter, lets printing and refreshing
 * reach live pages. Each page gets this fragment as its holder, so its arrows and title can move
 * the pager and open the date dialog.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.fossify.commons.views.MyViewPager;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

/**
 * The daily view (type 5): pages days (DayFragment) around the "day_code" argument.
 */
public final class DayPagerFragment extends HolderFragment {
    /**
     * An odd count, so the middle index 125 has 125 days on each side. Index i maps to the center
     * day plus (i - 125) days; index 0 is 125 days before it.
     */
    public final int dayCount = 251;
    public MyViewPager viewPager;
    public String currentDayCode = "";
    /**
     * Maps adapter positions to the DayFragment instances currently instantiated. Entries are
     * added in instantiateItem and removed in destroyItem.
     */
    public final SparseArray<DayFragment> pages = new SparseArray<>();
    private ViewPager.OnPageChangeListener pageListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Falls back to today's code when there are no arguments or no "day_code" among them.
        currentDayCode = args != null && args.getString("day_code") != null ? args.getString("day_code") : DayCodes.getTodayCode();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        MyViewPager pager = (MyViewPager) inflater.inflate(org.fossify.calendar.R.layout.fragment_days_holder, container, false);
        // Gives the pager a fresh id, from 0 to 99999, each time the view is created.
        pager.setId((int) (System.currentTimeMillis() % 100000L));
        viewPager = pager;
        setupPager();
        return pager;
    }

    public final void setupPager() {
        // The codes are computed once from currentDayCode, so later page changes don't shift the
        // window until setupPager runs again.
        DateTime center = getDateTime();
        String[] codes = new String[dayCount];
        for (int i = 0; i < dayCount; i++) {
            codes[i] = center.plusDays(i - dayCount / 2).toString("YYYYMMdd");
        }
        // Cleared before the new adapter takes over, so positions from the old day window aren't
        // taken for pages of the new one.
        pages.clear();
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return codes.length;
            }

            @Override
            public Fragment getItem(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("day_code", codes[position]);
                DayFragment page = new DayFragment();
                page.setArguments(bundle);
                return page;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // super can return an existing fragment instead of calling getItem, so holder is
                // set here for new and existing pages alike.
                DayFragment page = (DayFragment) super.instantiateItem(container, position);
                page.holder = DayPagerFragment.this;
                pages.put(position, page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                pages.remove(position);
                super.destroyItem(container, position, object);
            }
        });
        // Removes the listener added by the previous setupPager call, so only one listener writes
        // currentDayCode.
        if (pageListener != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Reads this call's codes array; replacing the listener on each setup keeps it
                // tied to the current window.
                currentDayCode = codes[position];
            }
        };
        viewPager.addOnPageChangeListener(pageListener);
        // The middle page holds the center code, which already equals currentDayCode, so a write
        // by the listener leaves it unchanged.
        viewPager.setCurrentItem(dayCount / 2);
    }

    @Override
    public DateTime getDateTime() {
        // Local midnight of currentDayCode in the device zone.
        return DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.getDefault()).parseLocalDate(currentDayCode).toDateTimeAtStartOfDay();
    }

    @Override
    public String getTitle() {
        return currentDayCode;
    }

    @Override
    public int getListType() {
        return CalendarConfig.DAILY_VIEW;
    }

    @Override
    public void goToToday() {
        currentDayCode = DayCodes.getTodayCode();
        setupPager();
    }

    @Override
    public void printView() {
        // The current position may have no instantiated page, and then nothing is exported.
        DayFragment page = viewPager == null ? null : pages.get(viewPager.getCurrentItem());
        if (page != null && page.getView() != null) {
            ConfigProvider.exportRendered(requireContext(), ViewRenderer.render(page.getView()));
        }
    }

    @Override
    public void refreshEvents() {
        if (viewPager == null) {
            return;
        }
        // Refreshes the current page and its two neighbors, for i from -1 to 1; missing entries,
        // such as those beyond either end, are skipped.
        for (int i = -1; i < 2; i++) {
            DayFragment page = pages.get(viewPager.getCurrentItem() + i);
            if (page != null) page.updateDay();
        }
    }

    @Override
    public boolean hasChanges() {
        // True whenever any day other than today is current.
        return !currentDayCode.equals(DayCodes.getTodayCode());
    }

    @Override
    public void showGoToDateDialog() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        DatePicker datePicker = getDatePicker();
        DateTime shown = getDateTime();
        // DatePicker months are 0-based and Joda's are 1-based, hence the minus 1 here and the
        // plus 1 on confirm.
        datePicker.init(shown.getYear(), shown.getMonthOfYear() - 1, shown.getDayOfMonth(), null);
        ActivityHelpersKt.showDialog(activity, datePicker, ActivityHelpersKt.createDialogBuilder(activity)
                .setNegativeButton(org.fossify.calendar.R.string.cancel, null)
                .setPositiveButton(org.fossify.calendar.R.string.ok, (dialog, which) -> {
                    // The picked date replaces the shown day's date, and setupPager then centers
                    // the pager on that day.
                    currentDayCode = shown.withDate(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()).toString("YYYYMMdd");
                    setupPager();
                }), 0, null, false, null, 60);
    }
}

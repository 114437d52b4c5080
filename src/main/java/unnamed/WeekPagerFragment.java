/*
 * Shows weeks in a ViewPager of CalendarFragment pages centred on currentWeekTS, each page getting
 * its start second and day count as arguments. onCreate reads the day count and the starting week.
 * onCreateView must set viewPager before setupPager runs. Going to today, to a picked date, or
 * through refreshWeeks rebuilds the whole pager around the new week instead of scrolling it. The
 * pages map, kept by the adapter, lets printView and refreshEvents reach live pages. User moves of
 * the seek bar go to MultiLambda kind 17.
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

import org.fossify.commons.views.MySeekBar;
import org.fossify.commons.views.MyViewPager;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

/**
 * The weekly view (type 4): pages weeks (CalendarFragment) around the week of the "day_code"
 * argument, weeks starting on the configured first day.
 */
public final class WeekPagerFragment extends HolderFragment {
    /**
     * With 151 pages the centre index is 151 / 2 = 75, leaving 75 pages on each side.
     */
    public final int weekCount = 151;
    public MyViewPager viewPager;
    /** The shown week's first moment, in seconds. */
    public long currentWeekTS;
    /**
     * Maps position to live page. It is filled in instantiateItem and emptied in destroyItem, so
     * it holds only pages the pager keeps now.
     */
    public final SparseArray<CalendarFragment> pages = new SparseArray<>();
    /** Today's week's first moment, in seconds, as of the last change of the shown day count. */
    public long todayWeekTS;
    /** The days a week page shows, as the weekly view's day count was last set. */
    public int visibleDays = 7;
    /** The listener that follows the shown week on the current pages. */
    private ViewPager.OnPageChangeListener pageListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The day count is read once here; later changes arrive through updateVisibleDays.
        visibleDays = ConfigProvider.getConfig(requireContext()).getWeeklyViewDays();
        Bundle args = getArguments();
        // Falls back to today's code when there are no arguments or no "day_code".
        String dayCode = args != null && args.getString("day_code") != null ? args.getString("day_code") : DayCodes.getTodayCode();
        currentWeekTS = getWeekStartTS(dayCode);
    }

    /** The first moment of the week holding that "YYYYMMdd" day, or of that day where the weekly view starts with it. */
    public final long getWeekStartTS(String dayCode) {
        // The code is parsed in the default zone and taken to the start of that day. A string that
        // does not fit the pattern makes Joda's parser throw.
        DateTime day = DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.getDefault()).parseLocalDate(dayCode).toDateTimeAtStartOfDay();
        return MathUtils.toSeconds(ConfigProvider.getWeekStart(requireContext(), day));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(org.fossify.calendar.R.layout.fragment_weeks_holder, container, false);
        MyViewPager pager = view.findViewById(org.fossify.calendar.R.id.week_view_view_pager);
        // The new id is the clock's milliseconds modulo 100000, a value from 0 to 99999.
        pager.setId((int) (System.currentTimeMillis() % 100000L));
        viewPager = pager;
        setupPager();
        // The day count's slider, where the settings allow changing it.
        MySeekBar seekBar = view.findViewById(org.fossify.calendar.R.id.week_view_seekbar);
        seekBar.setProgress(visibleDays);
        // The slider shows only while the "allow_customise_day_count" preference is true, which is
        // also its value when unset.
        SummaryUpdater.setVisible(seekBar, ConfigProvider.getConfig(requireContext()).prefs.getBoolean("allow_customise_day_count", true));
        seekBar.setOnSeekBarChangeListener(new android.widget.SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(android.widget.SeekBar bar, int progress, boolean fromUser) {
                // Only moves made by the user are forwarded, so setProgress calls never change the
                // day count.
                if (fromUser) new MultiLambda(seekBar, WeekPagerFragment.this, (byte) 17).invoke(progress);
            }

            @Override
            public void onStartTrackingTouch(android.widget.SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(android.widget.SeekBar bar) {
            }
        });
        return view;
    }

    public final void setupPager() {
        DateTime center = new DateTime(currentWeekTS * 1000L, DateTimeZone.getDefault());
        long[] weeks = new long[weekCount];
        for (int i = 0; i < weekCount; i++) {
            // Page i starts (i - 75) * visibleDays days from the centre. With 7 days, page 74
            // starts 7 days earlier and page 76 7 days later; with 3 days, pages step 3 days
            // apart.
            weeks[i] = MathUtils.toSeconds(center.plusDays((i - weekCount / 2) * visibleDays));
        }
        // The old positions mean nothing for the new adapter, so the map is emptied before it is
        // attached.
        pages.clear();
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return weeks.length;
            }

            @Override
            public Fragment getItem(int position) {
                Bundle bundle = new Bundle();
                bundle.putLong("week_start", weeks[position]);
                bundle.putInt("week_days", visibleDays);
                CalendarFragment page = new CalendarFragment();
                page.setArguments(bundle);
                return page;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                CalendarFragment page = (CalendarFragment) super.instantiateItem(container, position);
                // instantiateItem also returns pages restored from saved state, which getItem
                // never built. Setting holder here links those pages too.
                page.holder = WeekPagerFragment.this;
                pages.put(position, page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                pages.remove(position);
                super.destroyItem(container, position, object);
            }
        });
        // The old listener is removed so only the one holding this setup's weeks array updates
        // currentWeekTS.
        if (pageListener != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentWeekTS = weeks[position];
            }
        };
        viewPager.addOnPageChangeListener(pageListener);
        // The centre page has offset 0, so it starts exactly at currentWeekTS.
        viewPager.setCurrentItem(weekCount / 2);
    }

    @Override
    public DateTime getDateTime() {
        return new DateTime(currentWeekTS * 1000L, DateTimeZone.getDefault());
    }

    @Override
    public String getTitle() {
        // Away from today's week the title is the shown week's first day code; otherwise it is
        // today's code.
        return hasChanges() ? getDateTime().toString("YYYYMMdd") : DayCodes.getTodayCode();
    }

    @Override
    public int getListType() {
        return CalendarConfig.WEEKLY_VIEW;
    }

    @Override
    public void goToToday() {
        currentWeekTS = getWeekStartTS(DayCodes.getTodayCode());
        setupPager();
    }

    @Override
    public void printView() {
        // The result is null before the view exists or when the current position has no live page.
        CalendarFragment page = viewPager == null ? null : pages.get(viewPager.getCurrentItem());
        if (page != null && page.getView() != null) {
            ConfigProvider.exportRendered(requireContext(), ViewRenderer.render(page.getView()));
        }
    }

    @Override
    public void refreshEvents() {
        if (viewPager == null) {
            return;
        }
        // Refreshes the current page and its neighbours on each side. Positions before 0 or past
        // the end simply find no page in the map.
        for (int i = -1; i < 2; i++) {
            CalendarFragment page = pages.get(viewPager.getCurrentItem() + i);
            if (page != null) page.updateWeek();
        }
    }

    @Override
    public boolean hasChanges() {
        // Today's week start is computed again on each call, so this turns true once the week
        // changes, even without the user moving.
        return currentWeekTS != getWeekStartTS(DayCodes.getTodayCode());
    }

    @Override
    public void showGoToDateDialog() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        DatePicker datePicker = getDatePicker();
        DateTime shown = getDateTime();
        // Joda months run 1 to 12 and DatePicker months 0 to 11, hence the -1 here and the +1 when
        // OK is pressed.
        datePicker.init(shown.getYear(), shown.getMonthOfYear() - 1, shown.getDayOfMonth(), null);
        ActivityHelpersKt.showDialog(activity, datePicker, ActivityHelpersKt.createDialogBuilder(activity)
                .setNegativeButton(org.fossify.calendar.R.string.cancel, null)
                .setPositiveButton(org.fossify.calendar.R.string.ok, (dialog, which) -> {
                    // Only the picked date's day code is used, so the week holding that day
                    // becomes current and the pager is rebuilt around it.
                    currentWeekTS = getWeekStartTS(shown.withDate(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()).toString("YYYYMMdd"));
                    setupPager();
                }), 0, null, false, null, 60);
    }

    /**
     * Only stores the count. Pages keep the old count until setupPager rebuilds them, for example
     * through refreshWeeks.
     */
    public final void updateVisibleDays(int days) {
        visibleDays = days;
    }

    /** The pages are built again around the shown week. */
    public final void refreshWeeks() {
        // Does nothing before onCreateView has set the pager.
        if (viewPager != null) {
            setupPager();
        }
    }
}

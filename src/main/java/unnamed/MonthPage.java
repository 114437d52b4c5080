/*
 * onCreateView inflates and binds the layout, reads the page's day code from its arguments and
 * creates a loader with this page as its listener. onResume parses that code and hands the date to
 * the loader. The loader answers through onEventsChanged, which posts the header text and the day
 * grid to the UI thread. The arrows move the holder's pager by one page, and tapping the header
 * opens its go-to-date dialog. holder is set from outside and may be null, so every use of it is
 * guarded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import kotlin.Unit;

import org.fossify.calendar.R;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

/**
 * One month of the month view: the month's name between arrows, and its 42-day grid with events.
 */
public final class MonthPage extends BaseFragment implements EventsListener {
    public MonthBinding binding;
    public TopHeaderBinding topNavigationBinding;
    public MonthCalendarLoader calendar;
    public MonthPagerFragment holder;
    /**
     * Empty until onCreateView reads the "day_code" argument; updateCalendar parses it, so it must
     * hold a valid YYYYMMdd code by then.
     */
    public String dayCode = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_month, container, false);
        binding = MonthBinding.bind(view);
        topNavigationBinding = TopHeaderBinding.bind(binding.calendarHolder);
        // requireArguments throws when the page was created without arguments; the pager adapter
        // always supplies day_code.
        dayCode = requireArguments().getString("day_code");
        calendar = new MonthCalendarLoader(this, requireContext());

        int textColor = ColorUtils.getTextColor(requireContext());
        topNavigationBinding.topValue.setTextColor(textColor);
        topNavigationBinding.topLeftArrow.setColorFilter(textColor);
        topNavigationBinding.topRightArrow.setColorFilter(textColor);
        // -1 pages back to the previous month and 1 forward to the next.
        topNavigationBinding.topLeftArrow.setOnClickListener(v -> movePage(-1));
        topNavigationBinding.topRightArrow.setOnClickListener(v -> movePage(1));
        topNavigationBinding.topValue.setOnClickListener(v -> {
            if (holder != null) holder.showGoToDateDialog();
        });
        return view;
    }

    private void movePage(int by) {
        if (holder != null && holder.viewPager != null) {
            holder.viewPager.setCurrentItem(holder.viewPager.getCurrentItem() + by);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The date is handed to the loader on every resume, so the page reloads its events each
        // time it comes back.
        updateCalendar();
    }

    public final void updateCalendar() {
        // The code is read as a local date, then turned into the start of that day in the device's
        // default time zone.
        calendar.setTargetDate(DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.getDefault())
                .parseLocalDate(dayCode).toDateTimeAtStartOfDay());
    }

    @Override
    public void onEventsChanged(Context context, String month, ArrayList days, boolean hasEvents, DateTime currTargetDate) {
        // With no activity the page is detached, and the update is dropped.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            // Skips the update when onCreateView has not yet built the views.
            if (binding == null) {
                return;
            }
            topNavigationBinding.topValue.setText(month);
            // Tapping a day opens it from the month view only when the host is MainActivity; in
            // any other activity the tap does nothing.
            binding.monthViewWrapper.updateDays(days, hasEvents, day -> {
                if (activity instanceof org.fossify.calendar.activities.MainActivity) {
                    ((org.fossify.calendar.activities.MainActivity) activity).openDayFromMonthly(day.code);
                }
                return Unit.INSTANCE;
            });
        });
    }
}

/*
 * Shows one day's events for the "YYYYMMdd" day code in its arguments, under a header with the
 * date label and two arrows. The arrows and the label reach the parent DayPagerFragment through
 * holder, which the pager sets. Each resume loads the day's events through EventSaver and drops
 * any event that ends exactly at the day's start. It then swaps in a new DayEventsAdapter on the
 * UI thread and shows the placeholder when no events remain.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;

import org.fossify.calendar.R;
import org.fossify.calendar.models.Event;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

/**
 * One day of the daily view: the date between arrows, and the day's events.
 */
public final class DayFragment extends BaseFragment {
    /**
     * Empty until onCreateView reads the "day_code" argument. updateDay parses it, so by then it
     * must be a valid "YYYYMMdd" code.
     */
    public String dayCode = "";
    /**
     * Set by DayPagerFragment when the page is instantiated; it may be null, which every use here
     * checks.
     */
    public DayPagerFragment holder;
    public TopHeaderBinding topNavigationBinding;
    public RecyclerView eventsList;
    public TextView placeholder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_day, container, false);
        dayCode = requireArguments().getString("day_code");
        topNavigationBinding = TopHeaderBinding.bind((ViewGroup) view.findViewById(R.id.top_navigation));
        eventsList = view.findViewById(R.id.day_events);
        eventsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        placeholder = view.findViewById(R.id.day_no_events_placeholder);

        int textColor = ColorUtils.getTextColor(requireContext());
        placeholder.setTextColor(textColor);
        topNavigationBinding.topValue.setTextColor(textColor);
        topNavigationBinding.topValue.setText(DayCodes.getDateLabel(requireContext(), dayCode));
        topNavigationBinding.topLeftArrow.setColorFilter(textColor);
        topNavigationBinding.topRightArrow.setColorFilter(textColor);
        // The arrows move the parent pager one page back or forward rather than changing dayCode
        // on this page.
        topNavigationBinding.topLeftArrow.setOnClickListener(v -> movePage(-1));
        topNavigationBinding.topRightArrow.setOnClickListener(v -> movePage(1));
        topNavigationBinding.topValue.setOnClickListener(v -> {
            if (holder != null) holder.showGoToDateDialog();
        });
        return view;
    }

    /**
     * Steps the holder's pager by the given count; for example, -1 on page 125 selects page 124.
     * It does nothing without a holder or a pager.
     */
    private void movePage(int by) {
        if (holder != null && holder.viewPager != null) {
            holder.viewPager.setCurrentItem(holder.viewPager.getCurrentItem() + by);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateDay();
    }

    /** Loads the events that overlap the day and lists them. */
    public final void updateDay() {
        // The holder may refresh a page that is no longer attached, so this returns early instead
        // of letting requireContext throw.
        if (getContext() == null) {
            return;
        }
        // Local midnight of the day in the device zone. The range runs to one second before the
        // next midnight, such as 00:00:00 to 23:59:59, so a day lengthened or shortened by a clock
        // change still keeps its exact length.
        DateTime start = DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.getDefault()).parseLocalDate(dayCode).toDateTimeAtStartOfDay();
        long startTS = MathUtils.toSeconds(start);
        long endTS = MathUtils.toSeconds(start.plusDays(1)) - 1;
        // The events arrive in a callback, and the views are touched only inside runOnUiThread
        // below. The remaining arguments, 28 included, pass to EventSaver as they stand.
        EventSaver.getEventsDefault(new EventSaver(requireContext()), startTS, endTS, 0L, null, loaded -> {
            ArrayList<Event> events = new ArrayList<>();
            for (Event event : (ArrayList<Event>) loaded) {
                // An event ending exactly at midnight belongs to the day before only.
                if (event.endTS > startTS || event.startTS == startTS) events.add(event);
            }
            // The load can finish after the fragment has left its activity, in which case the
            // result is dropped.
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> {
                    // eventsList is null if the view was never created, so nothing is bound then.
                    if (eventsList == null) return;
                    eventsList.setAdapter(new DayEventsAdapter(events));
                    placeholder.setVisibility(events.isEmpty() ? View.VISIBLE : View.GONE);
                });
            }
            return Unit.INSTANCE;
        }, 28);
    }
}

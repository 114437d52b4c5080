package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import kotlin.Unit;

import org.fossify.calendar.R;
import org.fossify.calendar.activities.MainActivity;
import org.fossify.calendar.models.Event;
import org.joda.time.DateTime;

/**
 * One year of the year view: the year between arrows, and its twelve months with today and the
 * days with events marked. Tapping a month opens it in the monthly view.
 */
public final class YearPageFragment extends BaseFragment {
    public YearPageBinding binding;
    public YearPickerFragment holder;
    public int year;
    /** While true the page is drawn for printing: no arrows, no today mark, print text colour. */
    public boolean isCapturing;
    /** For each month, January first: day of month to the colour of the day's first event. */
    public SparseIntArray[] eventColors = emptyEventColors();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_year, container, false);
        binding = YearPageBinding.bind(view);
        year = requireArguments().getInt("year");
        TopHeaderBinding topNavigation = binding.topNavigation;
        topNavigation.topLeftArrow.setOnClickListener(v -> movePage(-1));
        topNavigation.topRightArrow.setOnClickListener(v -> movePage(1));
        topNavigation.topValue.setOnClickListener(v -> {
            if (holder != null) holder.showGoToDateDialog();
        });
        for (int i = 0; i < 12; i++) {
            int month = i + 1;
            binding.months[i].setOnClickListener(v -> openMonth(month));
        }
        updateAppearance();
        updateContent();
        return view;
    }

    private void movePage(int by) {
        if (holder != null && holder.viewPager != null) {
            holder.viewPager.setCurrentItem(holder.viewPager.getCurrentItem() + by);
        }
    }

    private void openMonth(int month) {
        Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).openMonthFromYearly(new DateTime(year, month, 1, 0, 0));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /** Loads the year's events off the main thread, then marks their days. */
    public final void refresh() {
        Context context = requireContext();
        DateTime from = new DateTime(year, 1, 1, 0, 0);
        DateTime to = from.plusYears(1);
        EventSaver.getEventsDefault(new EventSaver(context), MathUtils.toSeconds(from), MathUtils.toSeconds(to) - 1, 0L, null, events -> {
            SparseIntArray[] colors = emptyEventColors();
            int primaryColor = ColorUtils.getPrimaryColor(context);
            ((ArrayList) events).sort(EventSaver.EVENT_ORDER);
            for (Object item : (ArrayList) events) {
                Event event = (Event) item;
                DateTime end = new DateTime(event.getEndTS() * 1000L);
                DateTime day = new DateTime(event.getStartTS() * 1000L).withTimeAtStartOfDay();
                if (day.isBefore(from)) day = from;
                // every day from the start's to the end's, within this year
                for (; !day.isAfter(end) && day.getYear() == year; day = day.plusDays(1)) {
                    SparseIntArray monthColors = colors[day.getMonthOfYear() - 1];
                    if (monthColors.indexOfKey(day.getDayOfMonth()) < 0) {
                        monthColors.put(day.getDayOfMonth(), event.getColor() == 0 ? primaryColor : event.getColor());
                    }
                }
            }
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> {
                    eventColors = colors;
                    updateContent();
                });
            }
            return Unit.INSTANCE;
        }, 28);
    }

    /** Gives the months their days, marks and mode. */
    public final void updateContent() {
        if (binding == null) return;
        DateTime now = new DateTime();
        for (int i = 0; i < 12; i++) {
            int today = now.getYear() == year && now.getMonthOfYear() == i + 1 ? now.getDayOfMonth() : 0;
            binding.months[i].setMonth(year, i + 1, eventColors[i], today, isCapturing);
        }
    }

    /** Shows the year between the arrows, or without arrows and in the print text colour while capturing. */
    public final void updateAppearance() {
        if (binding == null) return;
        TopHeaderBinding topNavigation = binding.topNavigation;
        int textColor = isCapturing ? getResources().getColor(R.color.theme_light_text_color) : ColorUtils.getTextColor(requireContext());
        topNavigation.topValue.setText(String.valueOf(year));
        topNavigation.topValue.setTextColor(textColor);
        topNavigation.topLeftArrow.setColorFilter(textColor);
        topNavigation.topRightArrow.setColorFilter(textColor);
        topNavigation.topLeftArrow.setVisibility(isCapturing ? View.GONE : View.VISIBLE);
        topNavigation.topRightArrow.setVisibility(isCapturing ? View.GONE : View.VISIBLE);
    }

    private static SparseIntArray[] emptyEventColors() {
        SparseIntArray[] colors = new SparseIntArray[12];
        for (int i = 0; i < 12; i++) colors[i] = new SparseIntArray();
        return colors;
    }
}

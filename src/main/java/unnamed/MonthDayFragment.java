/*
 * Shows the month around one day code and that day's event list. onCreateView binds the views,
 * labels the month and creates the MonthCalendarLoader; onStart points the loader at the parsed
 * dayCode and loads the grid, so onCreateView must finish first. loadEvents fetches events over a
 * window around the day. onEventsChanged compares a hash of each delivery with lastEventsHash,
 * posts accepted lists to the UI thread and reloads. updateEvents filters events either by month
 * or by the day in searchQuery, then posts the built list items.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Iterator;

import org.fossify.calendar.R;
import org.fossify.calendar.models.Event;
import org.fossify.calendar.views.MonthViewWrapper;
import org.fossify.commons.views.MyRecyclerView;
import org.fossify.commons.views.MyTextView;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class MonthDayFragment extends BaseFragment implements EventsListener, ViewModelOwner {
    /**
     * Zero until a delivery is accepted; onEventsChanged takes a new list only while this is 0 or
     * isArchived is set, and only when the new hash differs. onStart sets it to -1 after a theme
     * change.
     */
    public long lastEventsHash;
    public MonthCalendarLoader eventsAdapter;
    public FragmentMonthDayBinding binding;
    public CalendarConfig config;
    public boolean isDarkTheme;
    /**
     * A YYYYMMdd string taken from the day_code argument and parsed again wherever a date is
     * needed.
     */
    public String dayCode = "";
    /**
     * Empty selects month filtering in updateEvents; otherwise it is parsed as a YYYYMMdd day and
     * filters by that day.
     */
    public String searchQuery = "";
    public ArrayList events = new ArrayList();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_month_day, container, false);

        // id always holds the view being looked up, so the failure message at the end names the
        // first one missing.
        int id = R.id.month_day_events_list;
        MyRecyclerView recyclerView = (MyRecyclerView) ViewFinder.findView(view, R.id.month_day_events_list);
        if (recyclerView != null) {
            id = R.id.month_day_list_holder;
            if (((RelativeLayout) ViewFinder.findView(view, R.id.month_day_list_holder)) != null) {
                id = R.id.month_day_no_events_placeholder;
                MyTextView myTextView = (MyTextView) ViewFinder.findView(view, R.id.month_day_no_events_placeholder);
                if (myTextView != null) {
                    id = R.id.month_day_selected_day_label;
                    MyTextView myTextView2 = (MyTextView) ViewFinder.findView(view, R.id.month_day_selected_day_label);
                    if (myTextView2 != null) {
                        // This result is not checked, so the divider does not gate the binding.
                        ViewFinder.findView(view, R.id.month_day_view_divider);
                        id = R.id.month_day_view_wrapper;
                        MonthViewWrapper monthViewWrapper = (MonthViewWrapper) ViewFinder.findView(view, R.id.month_day_view_wrapper);
                        if (monthViewWrapper != null) {
                            this.binding = new FragmentMonthDayBinding((ConstraintLayout) view, recyclerView, myTextView, myTextView2, monthViewWrapper);
                            getArguments();
                            Context context = requireContext();
                            context.getPackageName();
                            // The day_code argument must be present in YYYYMMdd form, since it is
                            // parsed right away.
                            String string = requireArguments().getString("day_code");
                            this.dayCode = string;
                            DateTime dateTime = DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.UTC).parseDateTime(string);
                            MyTextView myTextView3 = this.binding.labelView;
                            int month = dateTime.getMonthOfYear();
                            // Months run 1 to 12 and the array from index 0, so month 3 reads
                            // index 2.
                            String str = requireContext().getResources().getStringArray(R.array.months)[month - 1];
                            String dateTime2 = dateTime.toString("YYYY");
                            String dateTime3 = new DateTime().toString("YYYY");
                            // the year is only shown when it differs from the current one
                            if (!CommonUtils.areEqual(dateTime2, dateTime3)) {
                                str = str + " " + dateTime2;
                            }
                            myTextView3.setText(str);
                            myTextView3.setOnClickListener(new ClickListener(this, (byte) 10));
                            CalendarConfig config = ConfigProvider.getConfig(requireContext());
                            this.config = config;
                            this.isDarkTheme = config.isDarkTheme();
                            int textColor = ColorUtils.getTextColor(requireContext());
                            this.binding.labelView.setTextColor(textColor);
                            this.binding.placeholderView.setTextColor(textColor);
                            // Created last; onStart uses it without a null check and relies on
                            // this line having run.
                            this.eventsAdapter = new MonthCalendarLoader(this, requireContext());
                            return this.binding.root;
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null; the message names the resource in id.
        CoroutineSuspendUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        CalendarConfig config = this.config;
        // A null config means onCreateView did not finish; it is reported under the name mConfig,
        // and throw null ends the method if that call returns.
        if (config == null) {
            CommonUtils.throwUninitializedProperty("mConfig");
            throw null;
        }
        // Records the theme so the next onStart can detect a change.
        this.isDarkTheme = config.isDarkTheme();
    }

    @Override
    public final void onStart() {
        super.onStart();
        CalendarConfig config = this.config;
        if (config == null) {
            CommonUtils.throwUninitializedProperty("mConfig");
            throw null;
        }
        // After a theme switch the stored hash is replaced, so it no longer matches the hash of
        // the current list.
        if (config.isDarkTheme() != this.isDarkTheme) {
            this.lastEventsHash = -1;
        }
        MonthCalendarLoader monthCalendarLoader = this.eventsAdapter;
        String str = this.dayCode;
        DateTime parseDateTime = DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.UTC).parseDateTime(str);
        // The parsed day is set on the loader before loadMonthGrid(false) runs; refreshDate below
        // sets it again through setTargetDate.
        monthCalendarLoader.mTargetDate = parseDateTime;
        monthCalendarLoader.loadMonthGrid(false);
        // Saved after the comparison above, so only a later switch counts as a change.
        this.isDarkTheme = config.isDarkTheme();
        refreshDate();
    }

    public final void refreshDate() {
        MonthCalendarLoader monthCalendarLoader = this.eventsAdapter;
        // Guards calls made before onCreateView has created the loader.
        if (monthCalendarLoader != null) {
            String str = this.dayCode;
            DateTime parseDateTime = DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.UTC).parseDateTime(str);
            monthCalendarLoader.setTargetDate(parseDateTime);
        }
    }

    /** Prints the month grid and the listed events, with light text as on paper. */
    public final void printView() {
        // The label turns light and the wrapper mode toggles only while rendering; the last two
        // lines undo both, so each toggleMode stays paired.
        binding.labelView.setTextColor(getResources().getColor(R.color.theme_light_text_color));
        binding.monthViewWrapper.toggleMode();
        ConfigProvider.exportRendered(requireContext(), ViewRenderer.render(binding.root));
        binding.labelView.setTextColor(ColorUtils.getTextColor(requireContext()));
        binding.monthViewWrapper.toggleMode();
    }

    public final void updateEvents() {
        // Does nothing while the fragment is not attached to an activity.
        if (getActivity() != null) {
            ArrayList filteredEvents = new ArrayList();
            Iterator it = this.events.iterator();
            while (it.hasNext()) {
                Event event = (Event) it.next();
                if (this.searchQuery.length() == 0) {
                    // without a selected day, keep the events starting in the shown month
                    String str = this.dayCode;
                    // The day code is read in UTC and the event start in the default zone; an
                    // event is kept when its start shares the day's year and month.
                    DateTime localTargetDate = DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.UTC).parseDateTime(str);
                    DateTime dateTime = new DateTime(event.getStartTS() * 1000L, DateTimeZone.getDefault());
                    if (localTargetDate.getYear() != dateTime.getYear() || localTargetDate.getMonthOfYear() != dateTime.getMonthOfYear()) {
                        continue;
                    }
                } else {
                    // keep the events whose span covers the selected day
                    LocalDate startDateTime3 = DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.UTC).parseDateTime(this.searchQuery).toLocalDate();
                    LocalDate startDate = new LocalDate(event.getStartTS() * 1000L, DateTimeZone.getDefault());
                    LocalDate endDate = new LocalDate(event.getEndTS() * 1000L, DateTimeZone.getDefault());
                    if (startDateTime3.compareTo(startDate) < 0 || startDateTime3.compareTo(endDate) > 0) {
                        continue;
                    }
                }
                filteredEvents.add(event);
            }
            // The third argument is true only in month mode, when searchQuery is empty.
            ArrayList updatedEvents = ConfigProvider.buildListItems(requireContext(), filteredEvents, this.searchQuery.length() == 0, false);
            if (this.searchQuery.length() > 0) {
                FragmentMonthDayBinding eventSaver = this.binding;
                if (eventSaver == null) {
                    CommonUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                // In day mode the month label is replaced by that day's date label.
                eventSaver.labelView.setText(DayCodes.getDateLabel(requireContext(), this.searchQuery));
            }
            Activity activity = getActivity();
            if (activity != null) {
                // The built list reaches the views only on the UI thread.
                activity.runOnUiThread(new UiRunnable(this, updatedEvents, (byte) 1));
            }
        }
    }

    @Override
    public final void loadEvents() {
        String str = this.dayCode;
        // Parsed in the default zone here, unlike the UTC parsing elsewhere.
        DateTimeFormatter withZone = DateTimeFormat.forPattern("YYYYMMdd").withZone(DateTimeZone.getDefault());
        // The window starts one week before the day and lasts seven weeks, so for day D it covers
        // D minus 7 days to D plus 42 days, 49 days in all.
        DateTime startDateTime = withZone.parseLocalDate(str).toDateTimeAtStartOfDay().minusWeeks(1);
        DateTime endDateTime = startDateTime.plusWeeks(7);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            EventSaver eventSaver = new EventSaver(activity);
            long startTS = MathUtils.toSeconds(startDateTime);
            // Both bounds are converted to seconds; results arrive through EventsLoadCallback.
            EventSaver.getEventsDefault(eventSaver, startTS, MathUtils.toSeconds(endDateTime), 0L, null, new EventsLoadCallback(this, (byte) 0), 28);
        }
    }

    @Override
    public final void onEventsChanged(Context context, String searchQuery, ArrayList events, boolean isArchived, DateTime dateTime) {
        // The query hash is widened to long before the list hash is added, so the sum cannot
        // overflow an int: hashes 10 and 5 give 15.
        long newHash = (long) searchQuery.hashCode() + events.hashCode();
        long j = this.lastEventsHash;
        // A repeated delivery with the same hash is dropped, as is any delivery once a hash is
        // stored unless isArchived is true.
        if ((j == 0 || isArchived) && j != newHash) {
            this.lastEventsHash = newHash;
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new UiRunnable(this, events, (byte) 0));
            }
            // The accepted list is posted first, then the event window is fetched again.
            loadEvents();
        }
    }
}

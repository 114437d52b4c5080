/*
 * Fragment that shows a scrollable list of calendar events for a time window. loadEvents fixes the
 * window, either a default one around now or one picked in the go-to-date dialog, and asks
 * EventSaver for the events, passing an EventListCallback. refreshItems stores a raw event list,
 * builds list rows from it and hands them to the UI thread. The binding is set in onCreateView,
 * and printView, or a theme change seen in onResume, throws if it is missing. Events reload on
 * resume, on pause and on refresh, and the rangeSet flag keeps a picked window across these
 * reloads.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

import org.fossify.calendar.R;
import org.fossify.calendar.models.ListItem;
import org.fossify.calendar.models.ListSectionDay;
import org.fossify.commons.views.MyRecyclerView;
import org.fossify.commons.views.MyTextView;
import org.joda.time.DateTime;

public final class EventListFragment extends HolderFragment implements ViewModelOwner {
    /**
     * Always 3, and returned by getListType.
     */
    public final byte listType;
    public FragmentEventListBinding binding;
    public ArrayList eventItems;
    public ListItem currentItem;
    public boolean showPastEvents;
    /**
     * True once a day was picked in the go-to-date dialog; loadEvents then keeps rangeStart and
     * rangeEnd instead of recomputing them.
     */
    public boolean rangeSet;
    /**
     * Both bounds are in the unit returned by MathUtils.toSeconds, and goToToday converts the
     * current time the same way before comparing.
     */
    public long rangeEnd;
    public long rangeStart;
    /**
     * The theme seen when the view was made or last checked; onResume compares against it to spot
     * a theme switch.
     */
    public boolean isDarkTheme;

    public EventListFragment() {
        this.listType = (byte) 3;
        this.eventItems = new ArrayList();
    }

    @Override // unnamed.BaseFragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        layoutInflater.getClass();
        View view = layoutInflater.inflate(R.layout.fragment_event_list, viewGroup, false);
        // i holds the ID of the view being looked up, so the failure message below names the first
        // missing one.
        int i = R.id.calendar_empty_list_placeholder;
        MyTextView myTextView = (MyTextView) ViewFinder.findView(view, R.id.calendar_empty_list_placeholder);
        if (myTextView != null) {
            i = R.id.calendar_empty_list_placeholder_2;
            TextView textView = (TextView) ViewFinder.findView(view, R.id.calendar_empty_list_placeholder_2);
            if (textView != null) {
                i = R.id.calendar_events_list;
                MyRecyclerView myRecyclerView = (MyRecyclerView) ViewFinder.findView(view, R.id.calendar_events_list);
                if (myRecyclerView != null) {
                    RelativeLayout root = (RelativeLayout) view;
                    this.binding = new FragmentEventListBinding(root, myTextView, textView, myRecyclerView);
                    root.setBackground(new ColorDrawable(ColorUtils.getBackgroundColor(requireContext())));
                    // The root gets an ID from the clock modulo 100000, so the ID lies between 0
                    // and 99999.
                    this.binding.root.setId((int) (System.currentTimeMillis() % 100000));
                    TextView eventListPlaceholder2 = this.binding.secondaryPlaceholder;
                    Context context = eventListPlaceholder2.getContext();
                    context.getClass();
                    eventListPlaceholder2.setTextColor(ColorUtils.getPrimaryColor(context));
                    // The placeholder text is underlined.
                    eventListPlaceholder2.setPaintFlags(eventListPlaceholder2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    eventListPlaceholder2.setOnClickListener(new TimePickerListener(this, eventListPlaceholder2, (byte) 2));
                    this.isDarkTheme = ConfigProvider.getConfig(requireContext()).isDarkTheme();
                    return this.binding.root;
                }
            }
        }
        // Reached only when a required view is absent; the null return follows the fail call.
        CoroutineSuspendUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override // unnamed.BaseFragment
    public final void onStart() {
        super.onStart();
    }

    @Override // unnamed.BaseFragment
    public final void onResume() {
        super.onResume();
        // Events reload on every resume. A theme change also redraws the existing rows through the
        // adapter, but only if that adapter is an EventListHolder.
        loadEvents();
        boolean q = ConfigProvider.getConfig(requireContext()).isDarkTheme();
        if (q != this.isDarkTheme) {
            this.isDarkTheme = q;
            FragmentEventListBinding eventSaver = this.binding;
            if (eventSaver != null) {
                ViewHolderAdapter holder = (ViewHolderAdapter) eventSaver.listView.getAdapter();
                EventListHolder adapter = holder instanceof EventListHolder ? (EventListHolder) holder : null;
                if (adapter != null) {
                    adapter.notifyChanged();
                    return;
                }
                return;
            }
            CommonUtils.throwUninitializedProperty("binding");
            throw null;
        }
    }

    @Override // unnamed.ViewModelOwner
    public final DateTime getDateTime() {
        return null;
    }

    @Override // unnamed.ViewModelOwner
    public final String getTitle() {
        return DayCodes.getTodayCode();
    }

    @Override // unnamed.ViewModelOwner
    public final int getListType() {
        return this.listType;
    }

    @Override // unnamed.ViewModelOwner
    public final void printView() {
        FragmentEventListBinding eventSaver = this.binding;
        if (eventSaver != null) {
            // With no rows, a short toast is shown and nothing else happens; if the context is
            // gone, even the toast is skipped.
            if (SummaryUpdater.isEmptyList(eventSaver.listView)) {
                Context context = getContext();
                if (context != null) {
                    CommonUtils.showToastFromResource(context, R.string.no_items_found, Toast.LENGTH_SHORT);
                    return;
                }
                return;
            }
            // The TaggedRunnable runs at once, and the ActivityRunnable is posted to run one
            // second later through a Handler on the current thread.
            new TaggedRunnable(eventSaver, (byte) 16).run();
            new Handler().postDelayed(new ActivityRunnable(this, eventSaver, (byte) 13), 1000L);
            return;
        }
        CommonUtils.throwUninitializedProperty("binding");
        throw null;
    }

    @Override // unnamed.ViewModelOwner
    public final void onPause() {
        super.onPause();
        loadEvents();
    }

    @Override // unnamed.ViewModelOwner
    public final void refreshEvents() {
        loadEvents();
    }

    @Override // unnamed.ViewModelOwner
    public final void goToToday() {
        // After go to date the rows may not hold today: the default range is loaded again, from the top.
        long now = MathUtils.toSeconds(new DateTime());
        // Both bounds are inclusive, so a time equal to rangeEnd still counts as inside.
        if (now < this.rangeStart || now > this.rangeEnd) {
            this.rangeSet = false;
            this.binding.listView.setAdapter(null);
            loadEvents();
            return;
        }
        // Rows are rebuilt from the stored events with the same arguments that refreshItems uses.
        ArrayList events = ConfigProvider.buildListItems(requireContext(), this.eventItems, true, true);
        Iterator iterator = events.iterator();
        int i = 0;
        // Finds the index of the first day header that is not a past section. For the rows
        // past-header, past-event, today-header this yields 2; if no such header exists, i becomes
        // -1 and nothing scrolls.
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            }
            Object next = iterator.next();
            ListItem listItem = (ListItem) next;
            if ((listItem instanceof ListSectionDay) && !((ListSectionDay) listItem).isPastSection()) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            FragmentEventListBinding eventSaver = this.binding;
            if (eventSaver != null) {
                RecyclerView.LayoutManager layoutManager = eventSaver.listView.getLayoutManager();
                layoutManager.getClass();
                LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                // The header is scrolled to the very top at offset 0, and FragmentTask runs once
                // the list has been laid out.
                manager.scrollToPositionWithOffset(i, 0);
                SummaryUpdater.doOnLayout(this.binding.listView, new FragmentTask(this, (byte) 14));
                return;
            }
            CommonUtils.throwUninitializedProperty("binding");
            throw null;
        }
    }

    @Override // unnamed.ViewModelOwner
    public final boolean hasChanges() {
        return this.showPastEvents;
    }

    /** Go to date: the list shows the events from the picked day on. */
    @Override // unnamed.ViewModelOwner
    public final void showGoToDateDialog() {
        DatePicker datePicker = getDatePicker();
        DateTime today = new DateTime();
        // DatePicker months count from 0 and Joda months from 1, hence the -1 here and the +1
        // below: March is month 3 in Joda and 2 in the picker.
        datePicker.init(today.getYear(), today.getMonthOfYear() - 1, today.getDayOfMonth(), null);
        ActivityHelpersKt.showDialog(requireActivity(), datePicker, ActivityHelpersKt.createDialogBuilder(requireActivity())
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    DateTime day = new DateTime(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth(), 0, 0);
                    // The picked window runs from midnight of the chosen day to six months later,
                    // for example 10 March to 10 September.
                    this.rangeStart = MathUtils.toSeconds(day);
                    this.rangeEnd = MathUtils.toSeconds(day.plusMonths(6));
                    // Setting rangeSet keeps this window through later reloads on resume or pause.
                    this.rangeSet = true;
                    // Without an adapter the rows come in a new one, from the top.
                    this.binding.listView.setAdapter(null);
                    loadEvents();
                }), 0, null, false, null, 60);
    }

    public final void refreshItems(ArrayList arrayList, int i, boolean z) {
        // Returns without changes when the fragment is detached, leaving eventItems as they were.
        if (getContext() == null || getActivity() == null) {
            return;
        }
        this.eventItems = arrayList;
        // Rows are built on the calling thread; only UpdateEventsRunnable, which receives z and i,
        // runs on the UI thread.
        ArrayList events = ConfigProvider.buildListItems(requireContext(), this.eventItems, true, true);
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new UpdateEventsRunnable(this, z, events, i));
        }
    }

    public final void loadEvents() {
        // A picked window is kept. Otherwise the default window is recomputed from the current
        // time on every load.
        if (!this.rangeSet) {
            DateTime plusMonths;
            // How far back to reach, in minutes: 1440 when the preference is unset, which is 24
            // hours before now.
            int i = ConfigProvider.getConfig(requireContext()).prefs.getInt("display_past_events", 1440);
            DateTime minusMinutes = new DateTime().minusMinutes(i);
            minusMinutes.getClass();
            this.rangeStart = MathUtils.toSeconds(minusMinutes);
            plusMonths = new DateTime().plusMonths(6);
            plusMonths.getClass();
            // The default window ends six months after now.
            this.rangeEnd = MathUtils.toSeconds(plusMonths);
        }
        Context context = requireContext();
        // The query uses the current window, and results come back through an EventListCallback of
        // kind 0.
        EventSaver.getEventsDefault(new EventSaver(context), this.rangeStart, this.rangeEnd, 0L, null, new EventListCallback(this, (byte) 0), 28);
    }
}

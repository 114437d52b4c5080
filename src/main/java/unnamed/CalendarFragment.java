/*
 * Shows one page of the weekly view and lets the user move an event by dragging it. onCreateView
 * reads the week start and day count from the arguments, then builds the title, the day letters
 * and the gesture detector. onResume calls updateWeek, which loads the week through EventSaver and
 * moves the result to the UI thread for showEvents, which rebuilds every block. Long presses go to
 * startDrag, which fills the drag fields; consumeTouch reads those fields for the following moves
 * and the release, and taps go to tapAt. The events list is the shared copy used to redraw after a
 * cancelled or rejected drop.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import kotlin.Unit;

import org.fossify.calendar.R;
import org.fossify.calendar.models.Event;
import org.fossify.calendar.views.WeekEventsView;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * One week of the weekly view: seven day columns over hour rows, each event a block at its time.
 * Long-pressing a block and dropping it on another day and hour moves the event there.
 */
public final class CalendarFragment extends BaseFragment {
    /** The first moment of the week, from the "week_start" argument (seconds). */
    public DateTime startDateTime;
    /**
     * The owning pager fragment, set from outside; while it is null, the arrows and the title do
     * nothing when clicked.
     */
    public WeekPagerFragment holder;
    public TopHeaderBinding topNavigationBinding;
    public WeekEventsView eventsView;
    /**
     * Holds the events last passed to showEvents. Redrawing from a copy of this list rebuilds
     * every block, which also removes a dragged block's offset and dimming.
     */
    public final ArrayList<Event> events = new ArrayList<>();

    /** The block being dragged, its event, and where in the block it was grabbed. */
    public View draggedView;
    public Event draggedEvent;
    public float grabX;
    public float grabY;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_week, container, false);
        // The argument is in seconds, so it is scaled to milliseconds and read in the device's
        // default time zone.
        startDateTime = new DateTime(requireArguments().getLong("week_start") * 1000L, DateTimeZone.getDefault());
        topNavigationBinding = TopHeaderBinding.bind((ViewGroup) view.findViewById(R.id.top_navigation));
        eventsView = view.findViewById(R.id.week_events_holder);
        // Without a week_days argument a page covers seven days; the day loops, the title and the
        // loaded range all use this count.
        eventsView.days = requireArguments().getInt("week_days", 7);

        int textColor = ColorUtils.getTextColor(requireContext());
        eventsView.setTextColor(textColor);
        topNavigationBinding.topValue.setTextColor(textColor);
        topNavigationBinding.topLeftArrow.setColorFilter(textColor);
        topNavigationBinding.topRightArrow.setColorFilter(textColor);
        topNavigationBinding.topLeftArrow.setOnClickListener(v -> movePage(-1));
        topNavigationBinding.topRightArrow.setOnClickListener(v -> movePage(1));
        topNavigationBinding.topValue.setOnClickListener(v -> {
            if (holder != null) holder.showGoToDateDialog();
        });
        String[] months = getResources().getStringArray(R.array.months);
        // The last shown day is days - 1 after the start. A week whose first and last days fall in
        // different months gets both month names, and the year always comes from the last day, so
        // a page that spans the turn of the year shows the new year.
        DateTime endDateTime = startDateTime.plusDays(eventsView.days - 1);
        String title = months[startDateTime.getMonthOfYear() - 1];
        if (endDateTime.getMonthOfYear() != startDateTime.getMonthOfYear()) {
            title += " - " + months[endDateTime.getMonthOfYear() - 1];
        }
        topNavigationBinding.topValue.setText(title + " " + endDateTime.getYear());

        LinearLayout letters = view.findViewById(R.id.week_letters_holder);
        // Left padding as wide as the hour column lines each letter up with its day column.
        letters.setPadding(eventsView.hoursWidth, 0, 0, 0);
        String[] dayLetters = getResources().getStringArray(R.array.week_day_letters);
        String todayCode = DayCodes.getTodayCode();
        for (int day = 0; day < eventsView.days; day++) {
            DateTime date = startDateTime.plusDays(day);
            TextView label = new TextView(requireContext());
            label.setGravity(android.view.Gravity.CENTER);
            // Joda numbers Monday 1 to Sunday 7, so % 7 maps Sunday to 0 and the letter array is
            // read with Sunday first.
            label.setText(dayLetters[date.getDayOfWeek() % 7] + "\n" + date.getDayOfMonth());
            // Today's column is found by formatting the date as year, month and day digits and
            // comparing it with the code DayCodes gives for today.
            label.setTextColor(date.toString("YYYYMMdd").equals(todayCode) ? ColorUtils.getPrimaryColor(requireContext()) : textColor);
            letters.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }

        // The week opens scrolled to the hour the settings start the weekly view at.
        android.widget.ScrollView scrollView = view.findViewById(R.id.week_events_scrollview);
        int startHour = ConfigProvider.getConfig(requireContext()).getStartWeeklyAt();
        // Posted so the scroll runs after layout, when the scroll view knows its content height; a
        // start hour of 8 scrolls down 8 hour heights.
        scrollView.post(() -> scrollView.scrollTo(0, startHour * eventsView.hourHeight));

        GestureDetector detector = new GestureDetector(requireContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                startDrag(e.getX(), e.getY());
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                tapAt(e.getX(), e.getY());
                return true;
            }
        });
        eventsView.setOnTouchListener(new GestureTouchListener(this, detector));
        return view;
    }

    /**
     * Steps the pager by the given number of pages, -1 back or 1 forward; nothing happens until
     * the holder and its pager are set.
     */
    private void movePage(int by) {
        if (holder != null && holder.viewPager != null) {
            holder.viewPager.setCurrentItem(holder.viewPager.getCurrentItem() + by);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on other screens appear when the user comes
        // back to the page.
        updateWeek();
    }

    /** Loads the week's events and shows them. */
    public final void updateWeek() {
        // Skips loading before onCreateView has set the start, or after the fragment has lost its
        // context.
        if (getContext() == null || startDateTime == null) {
            return;
        }
        long startTS = MathUtils.toSeconds(startDateTime);
        // The range ends one second before the day after the last shown day, so an event starting
        // exactly at the next page's first moment is left out.
        long endTS = MathUtils.toSeconds(startDateTime.plusDays(eventsView.days)) - 1;
        EventSaver.getEventsDefault(new EventSaver(requireContext()), startTS, endTS, 0L, null, loaded -> {
            // The result may arrive on another thread, or after the fragment has lost its
            // activity. In that case it is dropped; otherwise showEvents runs on the UI thread.
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> showEvents((ArrayList<Event>) loaded));
            }
            return Unit.INSTANCE;
        }, 28);
    }

    /** One block for each day an event covers in this week. */
    public final void showEvents(ArrayList<Event> loaded) {
        // a week that arrives after its page was replaced is dropped
        if (eventsView == null || getContext() == null) {
            return;
        }
        // The list is cleared before the copy, so a caller redrawing from events must pass a copy;
        // passing the same list would empty it first.
        events.clear();
        events.addAll(loaded);
        eventsView.removeAllViews();
        CalendarConfig config = ConfigProvider.getConfig(requireContext());
        for (Event event : events) {
            for (int day = 0; day < eventsView.days; day++) {
                // Each day's bounds are whole days after the start, in seconds; an event gets one
                // block for every shown day it touches.
                long dayStart = MathUtils.toSeconds(startDateTime.plusDays(day));
                long dayEnd = MathUtils.toSeconds(startDateTime.plusDays(day + 1));
                // An event is skipped for a day when it starts at or after the day's end or ends
                // before its start. One that ends exactly at midnight but started earlier is not
                // drawn on the following day, while a zero-length event at that midnight still is.
                if (event.startTS >= dayEnd || event.endTS < dayStart || (event.endTS == dayStart && event.startTS != dayStart)) {
                    continue;
                }
                // All-day events, and with the setting those spanning midnight, are at the top of their days.
                boolean top = event.isAllDay() || (config.getShowMidnightSpanningEventsAtTop() && (event.startTS < dayStart || event.endTS > dayEnd));
                // Timed blocks are clipped to the day: an event from 23:00 the day before to 01:30
                // gets minutes 0 to 90 here. Blocks shown at the top get a fixed 0 to 60.
                int startMinute = top ? 0 : (int) ((Math.max(event.startTS, dayStart) - dayStart) / 60);
                int endMinute = top ? 60 : (int) ((Math.min(event.endTS, dayEnd) - dayStart) / 60);
                TextView block = new TextView(requireContext());
                // A colour of 0 means the event has no colour of its own, so the primary colour is
                // used instead.
                int color = event.getColor() == 0 ? ColorUtils.getPrimaryColor(requireContext()) : event.getColor();
                block.setBackgroundColor(color);
                // A weighted brightness picks readable text. Pure red gives 255*299/1000 = 76, so
                // the text is white; yellow gives (76245+149685)/1000 = 225, above 128, so the
                // text is black.
                block.setTextColor((Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000 > 128 ? Color.BLACK : Color.WHITE);
                block.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.smaller_text_size));
                block.setText(event.getTitle());
                block.setAlpha(event.isTaskCompleted() && config.getDimCompletedTasks() ? 0.5f : 1f);
                // The int tag records the day, the start minute and the end minute, with the end
                // kept at least 15 minutes after the start, so a 10:00 to 10:05 event spans
                // minutes 600 to 615. The event itself goes under a keyed tag, which taps and
                // drags read back.
                block.setTag(new int[]{day, startMinute, Math.max(startMinute + 15, endMinute)});
                block.setTag(R.id.week_events_holder, event);
                eventsView.addView(block);
            }
        }
    }

    /** A tap on an event block opens the event; a tap on an empty hour opens a new one-hour event there. */
    public final void tapAt(float x, float y) {
        // Children are searched from the last added, so where blocks overlap the later one wins.
        // The bounds are layout bounds and ignore any drag offset.
        for (int i = eventsView.getChildCount() - 1; i >= 0; i--) {
            View block = eventsView.getChildAt(i);
            if (x >= block.getLeft() && x < block.getRight() && y >= block.getTop() && y < block.getBottom()) {
                Event event = (Event) block.getTag(R.id.week_events_holder);
                ConfigProvider.openEvent(requireContext(), event.id, event.isTask(), event.isTaskCompleted(), event.startTS);
                return;
            }
        }
        // A point outside every block becomes a day column and an hour row; a negative day,
        // outside the columns, does nothing.
        int day = eventsView.getDayAt(x);
        int hour = eventsView.getHourAt(y);
        if (day < 0) {
            return;
        }
        android.content.Intent intent = new android.content.Intent(requireContext(), org.fossify.calendar.activities.EventActivity.class);
        // The new event starts at that hour of the tapped day, in seconds, and the flag asks the
        // editor for a one-hour length.
        intent.putExtra("new_event_start_ts", MathUtils.toSeconds(startDateTime.plusDays(day).withHourOfDay(hour)));
        intent.putExtra("new_event_set_hour_duration", true);
        startActivity(intent);
    }

    /** Starts dragging the event block under the point, if there is one. */
    public final void startDrag(float x, float y) {
        // Uses the same last-added-first search as tapAt; a long press on empty space starts no
        // drag.
        for (int i = eventsView.getChildCount() - 1; i >= 0; i--) {
            View block = eventsView.getChildAt(i);
            if (x >= block.getLeft() && x < block.getRight() && y >= block.getTop() && y < block.getBottom()) {
                draggedView = block;
                draggedEvent = (Event) block.getTag(R.id.week_events_holder);
                // The grab offset keeps the block's corner at the same distance from the finger
                // while the block moves.
                grabX = x - block.getLeft();
                grabY = y - block.getTop();
                block.setAlpha(0.6f);
                // Stops the parent from treating the following moves as a scroll, so they reach
                // consumeTouch.
                eventsView.getParent().requestDisallowInterceptTouchEvent(true);
                return;
            }
        }
    }

    /**
     * While an event is dragged, moves its block with the finger and, on release, moves the event
     * to the day and hour it is dropped on. Returns whether the touch was used so.
     */
    public final boolean consumeTouch(MotionEvent event) {
        // When no drag is in progress, the touch is left to the gesture detector.
        if (draggedView == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The translation puts the block's top-left corner at the finger minus the grab
                // offset, measured from where the layout placed the block.
                draggedView.setTranslationX(event.getX() - grabX - draggedView.getLeft());
                draggedView.setTranslationY(event.getY() - grabY - draggedView.getTop());
                return true;
            case MotionEvent.ACTION_UP: {
                Event moved = draggedEvent;
                int day = eventsView.getDayAt(event.getX());
                int hour = eventsView.getHourAt(event.getY());
                // The drag state is cleared before acting, so later touches are not taken as part
                // of this drag.
                draggedView = null;
                draggedEvent = null;
                // A drop outside the day columns, or on an event without a database id, puts every
                // block back by redrawing. Otherwise the move is posted as an EventShiftAction
                // carrying the target day and hour and the event's current times.
                if (day < 0 || moved.id == null) {
                    showEvents(new ArrayList<>(events));
                } else {
                    Notifier.post(new EventShiftAction(this, moved.id, day, hour, moved.startTS, moved.endTS));
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                draggedView = null;
                draggedEvent = null;
                // A cancelled gesture also redraws from a copy, which brings back the dimmed and
                // shifted block.
                showEvents(new ArrayList<>(events));
                return true;
            default:
                // While a drag is in progress, any other action is consumed as well.
                return true;
        }
    }
}

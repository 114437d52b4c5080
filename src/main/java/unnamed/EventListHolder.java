/*
 * Binds a mixed list of ListSectionMonth, ListSectionDay and ListEvent items to a RecyclerView,
 * choosing each row's layout by the item's class and reading display settings from the config at
 * bind time. An event row's tap goes to itemClick, or to toggleSelection while an action mode is
 * open. toggleSelection starts and ends that action mode and keeps selectedEvents; the mode's
 * delete item hands a copy of the selection to DeleteEventDialog. The state these share is events,
 * selectedEvents and actionMode, and each change to it is followed by a full notifyDataSetChanged,
 * so every row binds again.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import org.fossify.calendar.R;
import org.fossify.calendar.models.ListEvent;
import org.fossify.calendar.models.ListSectionDay;
import org.fossify.calendar.models.ListSectionMonth;
import org.fossify.commons.views.MyRecyclerView;
import org.joda.time.DateTime;

/**
 * The event list's adapter: month and day headers and event rows (colour, time, title, description
 * or location, as the settings choose). Tapping an event row hands its ListEvent to itemClick; a long
 * press selects it.
 */
public final class EventListHolder extends ViewHolderAdapter {
    /**
     * View type ids returned by getItemViewType and mapped back to layouts in onCreateViewHolder;
     * the two must agree.
     */
    public static final int ITEM_EVENT = 0;
    public static final int ITEM_SECTION_DAY = 1;
    public static final int ITEM_SECTION_MONTH = 2;

    public final Activity activity;
    public final Context context;
    public final Resources resources;
    /**
     * Not final, because updateListItems swaps in a new list; the list is assigned directly, never
     * copied.
     */
    public ArrayList events;
    /**
     * When false, rows get no long-press listener, so a long press never starts a selection.
     */
    public final boolean allowLongClick;
    public final ViewModelOwner owner;
    public final MyRecyclerView recyclerView;
    public final Function1 itemClick;
    /** Whether the rows use the light theme's text colour (while printing) instead of the themed one. */
    public boolean useLightText;
    /**
     * Read once in the constructor; a later colour change reaches the rows only if a caller sets
     * this field and then calls notifyChanged.
     */
    public int textColor;
    /** The rows a long press selected; the action mode's delete deletes them. */
    public final ArrayList selectedEvents = new ArrayList();
    /**
     * Non-null only while the action mode is open: onCreateActionMode sets it and
     * onDestroyActionMode clears it, and row taps check it to choose between selecting and
     * opening.
     */
    public androidx.appcompat.view.ActionMode actionMode;

    public EventListHolder(Activity activity, ArrayList items, boolean allowLongClick, ViewModelOwner owner,
            MyRecyclerView recyclerView, Function1 itemClick) {
        this.activity = activity;
        this.context = activity;
        this.resources = activity.getResources();
        this.events = items;
        this.allowLongClick = allowLongClick;
        this.owner = owner;
        this.recyclerView = recyclerView;
        this.itemClick = itemClick;
        this.textColor = ColorUtils.getTextColor(activity);
    }

    /** Shows new rows in place of the old ones. */
    public final void updateListItems(ArrayList items) {
        this.events = items;
        notifyDataSetChanged();
    }

    /** Draws every row again, after a colour change. */
    public final void notifyChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Day and month sections are tested first; anything else counts as an event and is cast to
        // ListEvent in onBindViewHolder.
        Object item = events.get(position);
        if (item instanceof ListSectionDay) {
            return ITEM_SECTION_DAY;
        }
        return item instanceof ListSectionMonth ? ITEM_SECTION_MONTH : ITEM_EVENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An unknown view type falls through to the event layout.
        int layout = viewType == ITEM_SECTION_DAY ? R.layout.event_list_section_day
                : viewType == ITEM_SECTION_MONTH ? R.layout.event_list_section_month : R.layout.event_list_item;
        View view = activity.getLayoutInflater().inflate(layout, parent, false);
        // An empty holder is enough because onBindViewHolder looks up child views by id on each
        // bind instead of caching them.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = events.get(position);
        View view = holder.itemView;
        if (item instanceof ListSectionMonth) {
            TextView title = view.findViewById(R.id.event_section_title);
            title.setText(((ListSectionMonth) item).title);
            title.setTextColor(ColorUtils.getPrimaryColor(context));
            return;
        }
        if (item instanceof ListSectionDay) {
            ListSectionDay day = (ListSectionDay) item;
            TextView title = view.findViewById(R.id.event_section_title);
            title.setText(day.title);
            // Today stands out in the primary colour, past days are dimmed.
            title.setTextColor(day.isToday ? ColorUtils.getPrimaryColor(context) : textColor);
            // dim_past_events defaults to true when unset, so past days show at 0.6 alpha unless
            // the setting is off.
            title.setAlpha(day.isPastSection && ConfigProvider.getConfig(context).prefs.getBoolean("dim_past_events", true) ? 0.6f : 1f);
            return;
        }
        ListEvent event = (ListEvent) item;
        CalendarConfig config = ConfigProvider.getConfig(context);
        // Joda DateTime.toString patterns: the 24-hour form gives 14:05, the other gives 2:05 PM.
        String timePattern = config.getUse24HourFormat() ? "HH:mm" : "h:mm a";
        // Colour 0 means the event has no colour of its own, so the primary colour is used.
        view.findViewById(R.id.event_item_color_bar).setBackgroundColor(event.color == 0 ? ColorUtils.getPrimaryColor(context) : event.color);
        TextView time = view.findViewById(R.id.event_item_time);
        // Timestamps are in seconds and are multiplied by 1000 for Joda's millisecond constructor;
        // a task shows only its start, such as 09:00, while an event shows 09:00 – 10:30.
        time.setText(event.isAllDay ? context.getString(R.string.all_day)
                : new DateTime(event.startTS * 1000L).toString(timePattern) + (event.isTask ? "" : " – " + new DateTime(event.endTS * 1000L).toString(timePattern)));
        TextView title = view.findViewById(R.id.event_item_title);
        title.setText(event.title);
        TextView details = view.findViewById(R.id.event_item_description);
        // The settings: descriptions shown or not, or the location in the description's place.
        String detail = !config.getDisplayDescription() ? null
                : config.prefs.getBoolean("replace_description", false) ? event.location : event.description;
        details.setText(detail);
        // A null or empty detail hides the view, so the row collapses instead of leaving a blank
        // line.
        details.setVisibility(detail == null || detail.isEmpty() ? View.GONE : View.VISIBLE);
        for (TextView text : new TextView[] {time, title, details}) {
            text.setTextColor(textColor);
            text.setAlpha(event.isPastEvent && config.prefs.getBoolean("dim_past_events", true) ? 0.6f : 1f);
            // The size value is applied as raw pixels.
            text.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, CommonUtils.getTextSize(context));
        }
        // With the dim-completed setting on, a completed task's whole row drops to 0.5 alpha; this
        // stacks with the text's past-event alpha, so 0.5 × 0.6 = 0.3.
        view.setAlpha(event.isTaskCompleted && ConfigProvider.getConfig(context).getDimCompletedTasks() ? 0.5f : 1f);
        // Masking with 0x40FFFFFF keeps the RGB and lowers the alpha byte, so an opaque primary
        // colour becomes about 25% opaque as the highlight of a selected row.
        view.setBackgroundColor(selectedEvents.contains(event) ? ColorUtils.getPrimaryColor(context) & 0x40FFFFFF : 0);
        // Set again on every bind because views are recycled, so the captured event is the item
        // now at this position.
        view.setOnClickListener(v -> {
            if (actionMode != null) {
                toggleSelection(event);
            } else {
                itemClick.invoke(event);
            }
        });
        // Passing null clears a listener left over from an earlier bind of a recycled view.
        view.setOnLongClickListener(allowLongClick ? v -> {
            toggleSelection(event);
            return true;
        } : null);
    }

    /** Selects or deselects a row; the action mode with its delete starts with the first and ends with the last. */
    public final void toggleSelection(ListEvent event) {
        // remove returns false when the event was not selected, so one call flips its state;
        // membership goes by ListEvent's equals.
        if (!selectedEvents.remove(event)) {
            selectedEvents.add(event);
        }
        if (actionMode == null && !selectedEvents.isEmpty()) {
            ((androidx.appcompat.app.AppCompatActivity) activity).startSupportActionMode(new androidx.appcompat.view.ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(androidx.appcompat.view.ActionMode mode, android.view.Menu menu) {
                    actionMode = mode;
                    menu.add(0, R.id.cab_delete, 0, R.string.delete).setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS);
                    return true;
                }

                @Override
                public boolean onPrepareActionMode(androidx.appcompat.view.ActionMode mode, android.view.Menu menu) {
                    // Nothing changes the menu after creation, so false reports that no update was
                    // made.
                    return false;
                }

                @Override
                public boolean onActionItemClicked(androidx.appcompat.view.ActionMode mode, android.view.MenuItem item) {
                    // Tells the dialog whether any selected event repeats; one repeating event
                    // among three selected gives true.
                    boolean repeating = false;
                    for (Object selected : selectedEvents) {
                        repeating |= ((ListEvent) selected).isRepeatable;
                    }
                    // A copy of the selection is passed because mode.finish() on the next line
                    // clears selectedEvents through onDestroyActionMode.
                    new DeleteEventDialog(activity, repeating, new TaggedContinuation(EventListHolder.this, new ArrayList(selectedEvents), selectedEvents, (byte) 6));
                    mode.finish();
                    return true;
                }

                @Override
                public void onDestroyActionMode(androidx.appcompat.view.ActionMode mode) {
                    // Whichever way the mode closes, whether by delete, by back or by deselecting
                    // the last row, the selection is emptied and the rows are drawn again without
                    // highlight.
                    actionMode = null;
                    selectedEvents.clear();
                    notifyChanged();
                }
            });
        } else if (selectedEvents.isEmpty() && actionMode != null) {
            // Deselecting the last row closes the mode, and onDestroyActionMode then clears the
            // state.
            actionMode.finish();
        }
        if (actionMode != null) {
            // The title is the selection count: three selected rows show 3.
            actionMode.setTitle(String.valueOf(selectedEvents.size()));
        }
        // Binds every row again so the highlight drawn in onBindViewHolder matches the new
        // selection.
        notifyChanged();
    }
}

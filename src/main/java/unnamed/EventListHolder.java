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
 * The event list's adapter: month and day headers and event rows (colour, time, title, location or
 * description). Tapping an event row hands its ListEvent to itemClick.
 */
public final class EventListHolder extends ViewHolderAdapter {
    public static final int ITEM_EVENT = 0;
    public static final int ITEM_SECTION_DAY = 1;
    public static final int ITEM_SECTION_MONTH = 2;

    public final Activity activity;
    public final Context context;
    public final Resources resources;
    public ArrayList events;
    public final boolean allowLongClick;
    public final ViewModelOwner owner;
    public final MyRecyclerView recyclerView;
    public final Function1 itemClick;
    /** Whether the rows use the light theme's text colour (while printing) instead of the themed one. */
    public boolean useLightText;
    public int textColor;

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
        Object item = events.get(position);
        if (item instanceof ListSectionDay) {
            return ITEM_SECTION_DAY;
        }
        return item instanceof ListSectionMonth ? ITEM_SECTION_MONTH : ITEM_EVENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == ITEM_SECTION_DAY ? R.layout.event_list_section_day
                : viewType == ITEM_SECTION_MONTH ? R.layout.event_list_section_month : R.layout.event_list_item;
        View view = activity.getLayoutInflater().inflate(layout, parent, false);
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
            title.setAlpha(day.isPastSection ? 0.6f : 1f);
            return;
        }
        ListEvent event = (ListEvent) item;
        view.findViewById(R.id.event_item_color_bar).setBackgroundColor(event.color == 0 ? ColorUtils.getPrimaryColor(context) : event.color);
        TextView time = view.findViewById(R.id.event_item_time);
        time.setText(event.isAllDay ? context.getString(R.string.all_day)
                : new DateTime(event.startTS * 1000L).toString("HH:mm") + " – " + new DateTime(event.endTS * 1000L).toString("HH:mm"));
        TextView title = view.findViewById(R.id.event_item_title);
        title.setText(event.title);
        TextView details = view.findViewById(R.id.event_item_description);
        String detail = event.location != null && !event.location.isEmpty() ? event.location : event.description;
        details.setText(detail);
        details.setVisibility(detail == null || detail.isEmpty() ? View.GONE : View.VISIBLE);
        for (TextView text : new TextView[] {time, title, details}) {
            text.setTextColor(textColor);
            text.setAlpha(event.isPastEvent ? 0.6f : 1f);
            text.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, CommonUtils.getTextSize(context));
        }
        view.setAlpha(event.isTaskCompleted && ConfigProvider.getConfig(context).getDimCompletedTasks() ? 0.5f : 1f);
        view.setOnClickListener(v -> itemClick.invoke(event));
    }
}

/*
 * Binds a list of events to rows inflated from event_item_day_view, one row per entry. Each bind
 * fills a color bar, a start time or "all day" label and a title. It dims completed tasks when the
 * config asks, and sets a click that opens the event through ConfigProvider.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.fossify.calendar.R;
import org.fossify.calendar.models.Event;
import org.joda.time.DateTime;

/**
 * Lists events with their colour, start time and title; a tap opens one.
 */
public final class DayEventsAdapter extends RecyclerView.Adapter<DayEventsAdapter.Holder> {
    /**
     * The caller's list itself is kept, so getItemCount and each bind read whatever it holds at
     * that moment.
     */
    public final ArrayList<Event> events;

    public DayEventsAdapter(ArrayList<Event> events) {
        this.events = events;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View view) {
            super(view);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.event_item_day_view, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Event event = events.get(position);
        View view = holder.itemView;
        int textColor = ColorUtils.getTextColor(view.getContext());
        // An event color of 0 falls back to the theme's primary color, so the bar is never left at
        // color 0.
        view.findViewById(R.id.event_item_color_bar).setBackgroundColor(event.getColor() == 0 ? ColorUtils.getPrimaryColor(view.getContext()) : event.getColor());
        TextView time = view.findViewById(R.id.event_item_time);
        // startTS is in seconds, so it is multiplied by 1000. For example, 1700000000 becomes
        // 1700000000000 ms, shown in the device zone as HH:mm or h:mm a depending on the 24-hour
        // setting.
        time.setText(event.isAllDay() ? view.getContext().getString(R.string.all_day) : new DateTime(event.getStartTS() * 1000L)
                .toString(ConfigProvider.getConfig(view.getContext()).getUse24HourFormat() ? "HH:mm" : "h:mm a"));
        time.setTextColor(textColor);
        TextView title = view.findViewById(R.id.event_item_title);
        title.setText(event.getTitle());
        title.setTextColor(textColor);
        title.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, CommonUtils.getTextSize(view.getContext()));
        // Half opacity only for a completed task with dimming on. Otherwise full opacity is set
        // again, which a recycled row that was dimmed before needs.
        view.setAlpha(event.isTaskCompleted() && ConfigProvider.getConfig(view.getContext()).getDimCompletedTasks() ? 0.5f : 1f);
        // The lambda captures this row's event, so the listener is replaced on every bind and a
        // recycled row never opens its previous event.
        view.setOnClickListener(v -> ConfigProvider.openEvent(v.getContext(), event.id, event.isTask(), event.isTaskCompleted(), event.startTS));
    }

    @Override
    public int getItemCount() {
        return events.size();
    }
}

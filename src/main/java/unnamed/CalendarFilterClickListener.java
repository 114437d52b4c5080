/*
 * Keeps two records of shown calendars in step when a filter chip is tapped: the adapter's
 * selected ids and the id strings stored in CalendarConfig. The selected flag holds the state from
 * when the listener was built, and each tap inverts it. The row is then redrawn and the adapter's
 * onSelect listener is told of the change.
 */
package unnamed;

import android.view.View;

import java.util.Set;

import org.fossify.calendar.models.CalendarEntity;

/**
 * A tap on a calendar of the quick filter bar: hides its events when they were shown (selected),
 * else shows them.
 */
public final class CalendarFilterClickListener implements View.OnClickListener {
    public final CalendarFilterAdapter adapter;
    public final CalendarViewHolder holder;
    public final boolean selected;
    public final CalendarEntity calendar;

    public CalendarFilterClickListener(CalendarFilterAdapter adapter, CalendarViewHolder holder, boolean selected, CalendarEntity calendar) {
        this.adapter = adapter;
        this.holder = holder;
        this.selected = selected;
        this.calendar = calendar;
    }

    @Override
    public void onClick(View view) {
        CalendarConfig config = ConfigProvider.getConfig(adapter.getActivity());
        // getSelectedCalendarIds returns a fresh HashSet, so edits to it reach the preferences
        // only through setSelectedCalendarIds below.
        Set<String> shown = config.getSelectedCalendarIds();
        if (selected) {
            adapter.getSelectedIds().remove(calendar.getId());
            shown.remove(String.valueOf(calendar.getId()));
        } else {
            adapter.getSelectedIds().add(calendar.getId());
            shown.add(String.valueOf(calendar.getId()));
        }
        config.setSelectedCalendarIds(shown);
        adapter.notifyItemChanged(holder.getAdapterPosition());
        adapter.getOnSelect().onCalendarsChanged();
    }
}

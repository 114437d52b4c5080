/*
 * Handles a long press on one calendar of the filter list by making it the only selected calendar,
 * both in the stored config and in the adapter's own selection. It then redraws the list and
 * notifies the listener.
 */
package unnamed;

import android.view.View;

import java.util.Collections;

import org.fossify.calendar.models.CalendarEntity;

/**
 * Kind 0: a long press on a calendar of the quick filter bar shows that calendar's events only.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final CalendarFilterAdapter adapter;
    public final CalendarEntity calendar;
    public final CalendarViewHolder holder;
    public final byte kind;

    public LongClickListener(CalendarFilterAdapter adapter, CalendarEntity calendar, CalendarViewHolder holder, byte kind) {
        this.adapter = adapter;
        this.calendar = calendar;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        // The stored selection keeps ids as strings, so the id is converted, and the singleton
        // replaces the whole stored set.
        ConfigProvider.getConfig(adapter.getActivity()).setSelectedCalendarIds(Collections.singleton(String.valueOf(calendar.getId())));
        // Clearing before adding leaves exactly this id selected, which matches the stored set.
        adapter.getSelectedIds().clear();
        adapter.getSelectedIds().add(calendar.getId());
        adapter.notifyDataSetChanged();
        adapter.getOnSelect().onCalendarsChanged();
        // Returning true consumes the press, so no ordinary click follows it.
        return true;
    }
}
